/*
 * Answers Flutter method-channel calls: it schedules or cancels background MusicWorker runs,
 * reports whether the active network is unmetered, and reads, encrypts and stores, or deletes
 * per-person tokens through a TokenStore. onMethodCall hands each call to handleMethodCall and
 * rethrows its checked I/O and security exceptions as unchecked ones. Both the job text and each
 * token are written to a ".part" file first and then renamed onto the real file. Unknown method
 * names are answered with notImplemented.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;

import app.melnotra.train.MusicWorker;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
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

import kotlin.Lazy;
import kotlin.LazyKt;

/** Handles method calls for music work scheduling, network state and stored tokens. */
public final class BackgroundMusicHandler implements MethodChannel.MethodCallHandler {

  public final Context context;

  /**
   * The TokenStore is built on the first token call, so calls that only schedule work or check the
   * network never create it.
   */
  public final Lazy lazyTokenStore;

  public final BluetoothHelper taskQueue = new BluetoothHelper(0);

  public BackgroundMusicHandler(Context context) {
    this.context = context;
    lazyTokenStore = LazyKt.lazy(() -> new TokenStore(context));
  }

  @Override
  public void onMethodCall(MethodCall c, MethodChannel.Result r) {
    // handleMethodCall throws checked exceptions that onMethodCall may not declare, so they are
    // wrapped. All of them are raised before any result is sent.
    try {
      handleMethodCall(c, r);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  public void handleMethodCall(MethodCall c, MethodChannel.Result r)
      throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
          IllegalBlockSizeException, NoSuchPaddingException {
    switch (c.method) {
      case "schedule":
        MusicWorker.Companion musicWorker = MusicWorker.Companion;
        String job = (String) c.argument("job"); // null cancels the scheduled work.
        WorkScheduler scheduler = WorkScheduler.getInstance(context);
        File noBackupDir = context.getNoBackupFilesDir();
        File jobFile = new File(noBackupDir, "music_background.json");
        // A null job removes the saved job file and cancels both unique works, the periodic one
        // and the immediate one.
        if (job == null) {
          jobFile.delete();
          scheduler.cancelUnique("music-tracks");
          scheduler.cancelUnique("music-tracks-now");
        } else {
          // The job text goes to a sibling ".part" file first, and is then renamed onto
          // music_background.json.
          String partPath = jobFile.getPath() + ".part";
          File partFile = new File(partPath);
          FileUtil.writeText(partFile, job);
          partFile.renameTo(jobFile);
          // An unmetered network, a battery and a storage that are not low.
          Constraints constraints = new Constraints.Builder()
              .setRequiredNetworkType(NetworkType.UNMETERED)
              .setRequiresBatteryNotLow(true)
              .setRequiresStorageNotLow(true)
              .build();
          // This work repeats every 6 hours under the same constraints, and is queued under the
          // unique name "music-tracks".
          PeriodicWorkRequest.Builder periodic =
              new PeriodicWorkRequest.Builder(MusicWorker.class, 6L, TimeUnit.HOURS);
          periodic.setConstraints(constraints);
          scheduler.enqueueUnique("music-tracks", periodic.build());
          // A one-time run under the same constraints lets the work happen before the first period
          // is up.
          OneTimeWorkRequest.Builder oneTime = new OneTimeWorkRequest.Builder(MusicWorker.class);
          oneTime.setConstraints(constraints);
          List requests = ListUtil.listOf(oneTime.build());
          new WorkChain(scheduler, "music-tracks-now", 2, requests, 0).enqueue();
        }
        r.success(null);
        break;

      case "unmetered":
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // This is false when there is no active network. Otherwise it is true only when the active
        // network is not metered.
        boolean unmetered =
            connectivity.getActiveNetwork() != null && !connectivity.isActiveNetworkMetered();
        r.success(unmetered);
        break;

      case "tokenRead":
        TokenStore tokenReads = (TokenStore) lazyTokenStore.getValue();
        String readPerson = (String) c.argument("person");
        // A missing "person" argument throws NullPointerException, which onMethodCall does not
        // catch.
        r.success(tokenReads.read(Objects.requireNonNull(readPerson)));
        break;

      case "tokenKeep":
        TokenStore tokenWriter = (TokenStore) lazyTokenStore.getValue();
        String person = Objects.requireNonNull((String) c.argument("person"));
        String token = (String) c.argument("token"); // null for removal.
        File file = tokenWriter.fileFor(person);
        if (token == null) {
          file.delete();
        } else {
          // The cipher is started without parameters, so in encrypt mode it creates its own IV,
          // which getIV reads back below.
          Cipher input = Cipher.getInstance("AES/GCM/NoPadding");
          input.init(Cipher.ENCRYPT_MODE, (Key) tokenWriter.keySource.getValue());
          Charset charset = TextEncoding.CHARSET;
          // The person is bound to the ciphertext as associated data.
          input.updateAAD(person.getBytes(charset));
          // In GCM the returned bytes carry the authentication tag after the ciphertext.
          byte[] data = input.doFinal(token.getBytes(charset));
          File directory = tokenWriter.dir;
          directory.mkdirs();
          File result = new File(directory, person + ".part");
          // Written layout: header byte, IV, ciphertext.
          byte[] header = new byte[] {1};
          byte[] vector = input.getIV();
          // If getIV returns 12 bytes, withVector is 13 bytes long: index 0 holds 1 and indexes 1
          // to 12 hold the IV. With n bytes of ciphertext, prefix is then 13 + n bytes long, and
          // the ciphertext starts at index 13.
          byte[] withVector = Arrays.copyOf(header, 1 + vector.length);
          System.arraycopy(vector, 0, withVector, 1, vector.length);
          byte[] prefix = Arrays.copyOf(withVector, withVector.length + data.length);
          System.arraycopy(data, 0, prefix, withVector.length, data.length);
          // try-with-resources closes the stream before the rename, so the whole file is written
          // when it is moved.
          try (OutputStream out = new FileOutputStream(result)) {
            out.write(prefix);
          }
          // The rename puts the whole new token in place at once. A failed rename fails the check,
          // which the channel answers with an error.
          if (!result.renameTo(file)) {
            Check.log("Check failed.");
            return;
          }
        }
        r.success(null);
        break;

      case "tokenForgetOthers":
        TokenStore tokenForgetter = (TokenStore) lazyTokenStore.getValue();
        String onlyPerson = Objects.requireNonNull((String) c.argument("person"));
        tokenForgetter.fileFor(onlyPerson);
        // listFiles returns null when the directory is missing or cannot be read, so there is
        // nothing to delete in that case.
        File[] fileList = tokenForgetter.dir.listFiles();
        if (fileList != null) {
          for (File other : fileList) {
            // Every entry whose name is not exactly the person string is deleted.
            if (!ObjectsUtil.equal(other.getName(), onlyPerson)) {
              other.delete();
            }
          }
        }
        r.success(null);
        break;

      default:
        r.notImplemented();
        break;
    }
  }
}
