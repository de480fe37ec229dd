package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import app.melnotra.train.MusicWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/** Handles method calls for music work scheduling, network state and stored tokens. */
public final class BackgroundMusicHandler implements MethodCallHandler {

  public final Context context;

  public final LazyProvider lazyTokenStore;

  public final BluetoothHelper taskQueue = new BluetoothHelper(0);

  public BackgroundMusicHandler(Context context) {
    this.context = context;
    // Built lazily, so no TokenStore is created until the first token call.
    lazyTokenStore = new LazyProvider(() -> new TokenStore(context));
  }

  @Override
  public void handleMethodCall(MethodCall c, MethodResult r)
      throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
          IllegalBlockSizeException, NoSuchPaddingException {
    switch (c.method) {
      case "schedule":
        MusicWorkerCompanion musicWorker = MusicWorker.Companion;
        String job = (String) c.argument("job"); // null cancels the scheduled work.
        WorkScheduler scheduler = WorkScheduler.getInstance(context);
        File noBackupDir = context.getNoBackupFilesDir();
        File jobFile = new File(noBackupDir, "music_background.json");
        if (job == null) {
          jobFile.delete();
          scheduler.cancelUnique("music-tracks");
          scheduler.cancelUnique("music-tracks-now");
        } else {
          // The job is written to a ".part" file and then renamed, so a reader never sees a
          // half-written job file.
          String partPath = jobFile.getPath() + ".part";
          File partFile = new File(partPath);
          FileText.write(partFile, job);
          partFile.renameTo(jobFile);
          Object requestCompanion = NetworkRequestSpec.Companion;
          LinkedHashSet triggers = new LinkedHashSet<>();
          NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
          Set triggerSet = CollectionUtil.toSet(triggers);
          JobConstraints constraints =
              new JobConstraints(networkRequest, 3, false, false, true, true, -1L, -1L, triggerSet);
          // This request repeats every 6 hours under the unique name "music-tracks".
          RequestBuilderBase periodic =
              new JobRequestBuilder(MusicWorker.class, 6L, TimeUnit.HOURS);
          ((WorkDefinition) periodic.spec).constraints = constraints;
          scheduler.enqueueUnique("music-tracks", (PeriodicRequest) periodic.build());
          // A one-time run with the same constraints starts the work now. It uses its own unique
          // name, so the null-job branch must cancel both names.
          RequestBuilderBase oneTime = new JobRequestBuilder(MusicWorker.class);
          ((WorkDefinition) oneTime.spec).constraints = constraints;
          List requests = ListUtil.listOf((OneTimeRequest) oneTime.build());
          new WorkChain(scheduler, "music-tracks-now", 2, requests, 0).enqueue();
        }
        r.success(null);
        break;

      case "unmetered":
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // With no active network the result is false, whatever the metered flag says.
        boolean unmetered =
            connectivity.getActiveNetwork() != null && !connectivity.isActiveNetworkMetered();
        r.success(unmetered);
        break;

      case "tokenRead":
        TokenStore tokenReads = (TokenStore) lazyTokenStore.get();
        String readPerson = (String) c.argument("person");
        // A missing "person" argument throws here, before any file is touched.
        r.success(tokenReads.read(Objects.requireNonNull(readPerson)));
        break;

      case "tokenKeep":
        TokenStore tokenWriter = (TokenStore) lazyTokenStore.get();
        String person = Objects.requireNonNull((String) c.argument("person"));
        String token = (String) c.argument("token"); // null for removal.
        File file = tokenWriter.fileFor(person);
        if (token == null) {
          file.delete();
        } else {
          Cipher input = Cipher.getInstance("AES/GCM/NoPadding");
          // No IV is passed, so the cipher generates a fresh one for each encryption, which getIV
          // returns below.
          input.init(Cipher.ENCRYPT_MODE, (Key) tokenWriter.keySource.get());
          Charset charset = TextEncoding.CHARSET;
          // The person is bound to the ciphertext as associated data.
          input.updateAAD(person.getBytes(charset));
          // In GCM the output is the ciphertext followed by the authentication tag.
          byte[] data = input.doFinal(token.getBytes(charset));
          File directory = tokenWriter.dir;
          directory.mkdirs();
          File result = new File(directory, person + ".part");
          // Written layout: header byte, IV, ciphertext.
          byte[] header = new byte[] {1};
          byte[] vector = input.getIV();
          // For example, a 12-byte IV and a 5-byte token with a 16-byte tag give 1 + 12 + 21 = 34
          // bytes in the file.
          byte[] withVector = Arrays.copyOf(header, 1 + vector.length);
          System.arraycopy(vector, 0, withVector, 1, vector.length);
          byte[] prefix = Arrays.copyOf(withVector, withVector.length + data.length);
          System.arraycopy(data, 0, prefix, withVector.length, data.length);
          try (OutputStream out = new FileOutputStream(result)) {
            out.write(prefix);
          }
          // The rename puts the whole new token in place at once. On failure the method returns
          // without sending any result.
          if (!result.renameTo(file)) {
            Check.log("Check failed.");
            return;
          }
        }
        r.success(null);
        break;

      case "tokenForgetOthers":
        TokenStore tokenForgetter = (TokenStore) lazyTokenStore.get();
        String onlyPerson = Objects.requireNonNull((String) c.argument("person"));
        tokenForgetter.fileFor(onlyPerson);
        File[] fileList = tokenForgetter.dir.listFiles();
        // listFiles gives null when the directory doesn't exist or can't be read, and then there
        // is nothing to delete.
        if (fileList != null) {
          for (File other : fileList) {
            // Every entry not named exactly as the person is deleted, leftover ".part" files
            // included.
            if (!ObjectsUtil.equal(other.getName(), onlyPerson)) {
              other.delete();
            }
          }
        }
        r.success(null);
        break;

      default:
        // Any other method name is answered as not implemented.
        r.notImplemented();
        break;
    }
  }
}
