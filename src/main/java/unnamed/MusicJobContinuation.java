/*
 * Runs one of five suspend bodies, chosen by label. Labels 0 and 4 rethrow their stored throwable,
 * 1 turns on heart-rate notifications, and 2 waits for a sensor response and decodes it. Label 3
 * is the worker's job: it reads a JSON manifest from no-backup storage, downloads the listed
 * tracks over HTTP with a token, and appends a JSON line per fetched track to fetched.txt. invoke
 * copies this instance through create, keeping label and argument, then runs invokeSuspend on the
 * copy. Any throwable leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;

import app.melnotra.train.MusicWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.sync.Mutex;

/**
 * label picks one of five bodies in invokeSuspend, and argument's type follows it: 0 Exception, 1 BleHrClient,
 * 2 SensorDevice, 3 MusicWorker, any other a Throwable.
 */
public final class MusicJobContinuation extends SuspendLambda
    implements Function2 {

  public final int label;

  public final Object argument;

  public MusicJobContinuation(Object argument, Continuation completion, int label) {
    // The 2 matches the two parameters that invoke takes.
    super(2, completion);

    this.label = label;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    int label = this.label;
    Unit unit = Unit.INSTANCE;

    // The receiver must be a FlowCollector for labels 0, 1 and above 3, and a CoroutineScope for 2
    // and 3; any other type throws ClassCastException.
    switch (label) {
      case 0:
        {
          FlowCollector scope = (FlowCollector) receiver;

          // The scope is passed to create, which does not use it; only label and argument carry
          // over.
          MusicJobContinuation continuation = (MusicJobContinuation) create((Continuation) completion, scope);

          continuation.invokeSuspend(unit);
          // invokeSuspend always throws for label 0, so this line is not reached.
          throw null;
        }
      case 1:
        {
          FlowCollector scope = (FlowCollector) receiver;

          MusicJobContinuation continuation = (MusicJobContinuation) create((Continuation) completion, scope);

          continuation.invokeSuspend(unit);
          // Label 1 discards what invokeSuspend returns and yields Unit.
          return unit;
        }
      case 2:
        {
          CoroutineScope scope = (CoroutineScope) receiver;

          MusicJobContinuation continuation = (MusicJobContinuation) create((Continuation) completion, scope);

          // The decoded sensor set is returned to the caller.
          return continuation.invokeSuspend(unit);
        }
      case 3:
        {
          CoroutineScope scope = (CoroutineScope) receiver;

          MusicJobContinuation continuation = (MusicJobContinuation) create((Continuation) completion, scope);

          // The worker's ListenableWorker.Result is returned to the caller.
          return continuation.invokeSuspend(unit);
        }
      default:
        {
          FlowCollector scope = (FlowCollector) receiver;

          MusicJobContinuation continuation = (MusicJobContinuation) create((Continuation) completion, scope);

          continuation.invokeSuspend(unit);
          // invokeSuspend always throws for labels above 3, so this line is not reached.
          throw null;
        }
    }
  }

  @Override
  public final Continuation create(Continuation completion, Object value) {
    int label = this.label;
    Object argument = this.argument;

    switch (label) {
      case 0:
        return new MusicJobContinuation((Exception) argument, completion, 0);
      case 1:
        return new MusicJobContinuation((BleHrClient) argument, completion, 1);
      case 2:
        return new MusicJobContinuation((SensorDevice) argument, completion, 2);
      case 3:
        return new MusicJobContinuation((MusicWorker) argument, completion, 3);
    }

    // Any label outside 0 to 3 becomes 4, which invokeSuspend handles in its default branch.
    return new MusicJobContinuation((Throwable) argument, completion, 4);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Everything, checked exceptions included, is caught below and rethrown as is.
    try {
      switch (this.label) {
        case 0:
          // A failed result throws its own exception before the body starts.
          ResultKt.throwOnFailure(result);
          // Label 0 never returns normally; the stored exception is its only outcome.
          throw (Exception) this.argument;
        case 1:
          {
            ResultKt.throwOnFailure(result);

            LogLevel instance = LogLevel.DEFAULT;
            Result.info("BleHrClient", "Start observing HR");

            BleHrClient sensor = (BleHrClient) this.argument;
            UUID serviceUuid = BleHrClient.SERVICE_UUID;

            // The service is required before its characteristic's notification is enabled with the
            // same service UUID.
            sensor.requireService(serviceUuid);

            sensor.gatt.setNotification(BleHrClient.CHARACTERISTIC_UUID, serviceUuid, true);

            return Unit.INSTANCE;
          }
        case 2:
          {
            ResultKt.throwOnFailure(result);

            // A link that is already disconnected fails at once with Signal, without waiting on
            // the lock.
            if (!((SensorDevice) this.argument).link.isConnected()) {
              throw new Signal();
            } else {
              SensorDevice sensor = (SensorDevice) this.argument;

              synchronized (sensor.responseLock) {
                if (sensor.response == null) {
                  // wait releases responseLock until the thread is woken. Because this is an if,
                  // not a loop, any wake-up goes on to read response, and a still-null value is
                  // handled below. An InterruptedException is rethrown through the outer catch.
                  sensor.responseLock.wait();
                }

                byte[] bytes = sensor.response;
                if (bytes == null) {
                  // A null response after waking means Signal if the link dropped, otherwise a
                  // generic Exception.
                  if (!sensor.link.isConnected()) {
                    throw new Signal();
                  } else {
                    throw new Exception("Undefined device error");
                  }
                }

                return BluetoothHelper.getSensorSetFromData(bytes);
              }
            }
          }
        case 3:
          {
            FetchStatus stopped = FetchStatus.STOPPED;
            FetchStatus refused = FetchStatus.REFUSED;

            ResultKt.throwOnFailure(result);

            TokenStoreProvider factory = TokenStore.PROVIDER;
            ListenableWorker info = (MusicWorker) argument;

            Context context = info.getApplicationContext();
            // The token store is taken from the worker's application context.
            TokenStore store = factory.get(context);

            // A reference bound to this store's read(String) method, handed to MusicFetcher with
            // the other collaborators.
            IndexedFunctionReference tokenFunction =
                new IndexedFunctionReference(
                    1, store, TokenStore.class, "read", "read(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 4);

            MusicFetcher job =
                new MusicFetcher(
                    tokenFunction, new IndexedLambda(17), new ProviderFactory(4, info), new IndexedCallback(2));

            // Content of the last manifest whose pass ended with ordinal 0; identical content is
            // not fetched again and ends the loop with success.
            String processed = null; // manifest content handled by the previous pass

            // Each pass rereads the manifest from disk; the loop only ends through a return.
            while (true) {
              Mutex mutex = MusicWorker.mutex;

              // The manifest is fixed at music_background.json in the no-backup files directory.
              File manifest = new File(context.getNoBackupFilesDir(), "music_background.json");
              // A missing manifest ends the loop with success.
              if (!manifest.exists()) {
                manifest = null;
              }

              if (manifest != null) {
                // A read failure here is outside the parse try, so it leaves invokeSuspend instead
                // of being logged.
                String content = FilesKt.readText(manifest, Charsets.UTF_8);
                // Content equal to the previous pass's content skips all work and falls through to
                // success.
                if (!content.equals(processed)) {
                  Object parsed;
                  try {
                    // Any parse failure, such as bad JSON or a missing required key, becomes a
                    // ResultFailure. It is logged by class name only, and the loop then ends with success.
                    JSONObject object = new JSONObject(content);
                    // getJSONArray and getString throw JSONException when a key is missing, so
                    // tracks, person, folder, address and client are all required.
                    JSONArray jsonTracks = object.getJSONArray("tracks");
                    String person = object.getString("person");
                    person.getClass();
                    String path = object.getString("folder");
                    File folder = new File(path);
                    String address = object.getString("address");
                    address.getClass();
                    String client = object.getString("client");
                    client.getClass();

                    // Indices run from 0 to length minus 1; three tracks give 0, 1 and 2.
                    IntRange range = RangesKt.until(0, jsonTracks.length());
                    ArrayList parsedTracks = new ArrayList<>(ListUtils.sizeOf(range));

                    IntIterator indexIterator = range.iterator();
                    while (indexIterator.hasNext()) {
                      JSONObject track = jsonTracks.getJSONObject(indexIterator.nextInt());
                      String id = track.getString("id");
                      id.getClass();
                      String remotePath = track.getString("path");
                      remotePath.getClass();
                      // analyse defaults to true and copy to "original" when absent.
                      boolean analyseFlag = track.optBoolean("analyse", true);
                      String copy = track.optString("copy", "original");
                      copy.getClass();
                      parsedTracks.add(new MusicTrack(id, remotePath, copy, analyseFlag));
                    }

                    parsed = new MusicJob(person, folder, address, client, parsedTracks);
                  } catch (Throwable parseError) {
                    parsed = new ResultFailure(parseError);
                  }

                  Throwable error = parsed instanceof ResultFailure ? ((ResultFailure) parsed).exception : null;
                  if (error != null) {
                    Log.w("Music", "The music job's list not read: " + error.getClass().getSimpleName());
                  }

                  if (parsed instanceof ResultFailure) {
                    parsed = null;
                  }
                  // parsed is now either a MusicJob or null, so the cast cannot fail.
                  MusicJob musicJob = (MusicJob) parsed;

                  if (musicJob != null) {
                    ProviderFactory stopCheck = job.stopCheck;
                    File folder = musicJob.folder;
                    // The token is looked up by the job's person; a null token refuses the job
                    // without any network call.
                    String token = (String) job.tokenReader.invoke(musicJob.person);

                    FetchStatus outcome;
                    if (token != null) {
                      // fetched.txt in the job's folder holds one record line per track fetched in
                      // earlier runs.
                      File fetchedFile = new File(folder, "fetched.txt");
                      LinkedHashSet session;
                      if (!fetchedFile.exists()) {
                        session = new LinkedHashSet<>();
                      } else {
                        Charset charset = Charsets.UTF_8;
                        charset.getClass();
                        ArrayList lines = new ArrayList<>();
                        // Every line of the file is collected before matching.
                        FilesKt.forEachLine(fetchedFile, charset, new IndexedListLambda(5, lines));
                        ArrayList identificatorTracks = new ArrayList<>();
                        int lineCount = lines.size();
                        for (int i = 0; i < lineCount; i++) {
                          String line = (String) lines.get(i);
                          kotlin.text.Regex linePattern = MusicFetcher.FETCHED_LINE_PATTERN;
                          linePattern.getClass();

                          line.getClass();

                          Matcher matcher = linePattern.toPattern().matcher(line);
                          matcher.getClass();

                          // find(0) looks for the first match anywhere in the line; lines with no
                          // match yield no key and are dropped.
                          Matcher match = !matcher.find(0) ? null : matcher;

                          String key;
                          if (match != null) {
                            // The key is built as group 1, a slash and group 2, to be compared
                            // with the trackId/copy keys checked below.
                            key = match.group(1) + "/" + match.group(2);
                          } else {
                            key = null;
                          }
                          if (key != null) {
                            identificatorTracks.add(key);
                          }
                        }

                        // The set drops duplicate keys and keeps file order.
                        session = new LinkedHashSet<>(identificatorTracks);
                      }

                      // The outcome stays DONE unless a stop, a refusal or an unreachable server
                      // breaks the loop.
                      outcome = FetchStatus.DONE;
                      ArrayList tracks = musicJob.tracks;
                      int trackCount = tracks.size();
                      for (int i = 0; i < trackCount; i++) {
                        MusicTrack trackEntry = (MusicTrack) tracks.get(i);

                        // The stop check runs before each track, so a stop leaves the remaining
                        // tracks for a later run.
                        if ((Boolean) stopCheck.invoke()) {
                          outcome = stopped;
                          break;
                        }

                        String trackId = trackEntry.id;
                        boolean analyse = trackEntry.analyse;
                        String remotePath = trackEntry.path;
                        String copy = trackEntry.copy;

                        // Skip tracks already fetched, with an invalid id or outside the audio folder.
                        if (session.contains(trackId + "/" + copy)
                            || !MusicFetcher.TRACK_ID_PATTERN.matches(trackId)
                            || !remotePath.startsWith("/Audio/")) {
                          continue;
                        }

                        File trackFile = new File(folder, trackId);
                        File partFile = new File(folder, trackId.concat(".part"));
                        // Trailing slashes are trimmed from the address, so an address ending in
                        // "/" joined with "/Audio/a.mp3" has a single slash between the two parts.
                        String downloadUrl = StringsKt.trimEnd(musicJob.address, '/') + remotePath;
                        // URL errors here are outside the try below, so they leave invokeSuspend instead of
                        // becoming UNREACHABLE.
                        URLConnection connection = new URL(downloadUrl).openConnection();
                        connection.getClass();
                        HttpURLConnection httpUrlConnection = (HttpURLConnection) connection;

                        try {
                          // Connect and read timeouts of 30 seconds each; a timeout is an
                          // IOException and so ends as UNREACHABLE.
                          httpUrlConnection.setConnectTimeout(30000);
                          httpUrlConnection.setReadTimeout(30000);
                          // With client X and token t, the header value is X, Token="t".
                          httpUrlConnection.setRequestProperty(
                              "Authorization", musicJob.client + ", Token=\"" + token + "\"");

                          int code = httpUrlConnection.getResponseCode();
                          // 401 or 403 refuses the whole pass, so none of the remaining tracks are
                          // tried.
                          if (code == 401 || code == 403) {
                            outcome = refused;
                            break;
                          }
                          // Any other status of 300 or more skips just this track; the finally
                          // below still disconnects.
                          if (code >= 300) {
                            continue;
                          }

                          folder.mkdirs();
                          InputStream input = httpUrlConnection.getInputStream();

                          try {
                            // The body goes to the .part file first, so the track file only
                            // appears after a complete download and rename.
                            FileOutputStream out = new FileOutputStream(partFile);

                            try {
                              input.getClass();
                              // Bytes are copied in 8192-byte chunks.
                              ByteStreamsKt.copyTo(input, out, 8192);
                            } catch (Throwable copyError) {
                              try {
                                throw copyError;
                              } catch (Throwable closeError) {
                                // On a copy failure the output stream is closed through
                                // closeFinally with that failure, and the failure is rethrown to
                                // the catches below.
                                Closeables.closeFinally(out, copyError);
                                throw closeError;
                              }
                            }

                            // The output is closed before the input, and only after a successful
                            // copy.
                            out.close();
                          } catch (Throwable ioError) {
                            Closeables.closeFinally(input, ioError);
                            throw ioError;
                          }

                          input.close();
                          // A stop during the download deletes the finished part file instead of
                          // keeping it.
                          if ((Boolean) stopCheck.invoke()) {
                            partFile.delete();
                            outcome = stopped;
                            break;
                          }

                          // If the rename fails, the track is not recorded in session or
                          // fetched.txt.
                          if (!partFile.renameTo(trackFile)) {
                            continue;
                          }
                        } catch (IOException unreachable) {
                          partFile.delete();
                          outcome = FetchStatus.UNREACHABLE;
                          break;
                        } finally {
                          // Runs on every exit from the try, including continue and break.
                          httpUrlConnection.disconnect();
                        }

                        // Tempo is computed only for tracks marked analyse; otherwise it stays
                        // null.
                        Double tempo = analyse ? (Double) job.tempoAnalyser.invoke(trackFile) : null;

                        Pair[] fields = new Pair[3];
                        fields[0] = new Pair("id", trackId);
                        fields[1] = new Pair("copy", copy);
                        Long sizeBytes = trackFile.length();
                        fields[2] = new Pair("bytes", sizeBytes);

                        // Insertion order is kept, so the record lists id, copy and bytes first.
                        // For example, a1, original and 5000 bytes with analyse false give only
                        // those three fields.
                        LinkedHashMap entry = new LinkedHashMap<>(MapUtils.mapCapacity(3));
                        MapsKt.putAll(entry, fields);
                        // Analysed tracks also get the tempo, which may be null, and analysed set
                        // to true.
                        if (analyse) {
                          Pair[] analysis = new Pair[2];
                          analysis[0] = new Pair("tempo", tempo);
                          analysis[1] = new Pair("analysed", Boolean.TRUE);
                          entry.putAll(MapsKt.mapOf(analysis));
                        }

                        // The file is opened in append mode so earlier records stay; each record
                        // is one JSON line.
                        FileOutputStream fos = new FileOutputStream(fetchedFile, true);

                        try {
                          StringBuilder line = new StringBuilder();
                          JsonWriter.write(line, entry);
                          byte[] bytes = (line.toString() + "\n").getBytes(Charsets.UTF_8);

                          bytes.getClass();
                          fos.write(bytes);
                          // sync flushes the line to disk before the track is counted as fetched.
                          fos.getFD().sync();
                        } catch (Throwable writeError) {
                          try {
                            throw writeError;
                          } finally {
                            Closeables.closeFinally(fos, writeError);
                          }
                        }

                        fos.close();
                        // Adding the key means a later duplicate of the same id and copy in this
                        // list is skipped.
                        session.add(trackId + "/" + copy);
                        // Listeners are notified once per recorded track.
                        job.onFetched.notifyFetched();
                      }
                    } else {
                      // A missing token counts as a refusal.
                      outcome = refused;
                    }

                    // Ordinal 0 records the content and rereads the manifest, so a manifest
                    // rewritten during the pass is processed again. Ordinal 2 asks for a retry; any
                    // other outcome falls through to success.
                    int ordinal = outcome.ordinal();
                    if (ordinal == 0) {
                      processed = content;
                      continue;
                    }
                    if (ordinal == 2) {
                      return ListenableWorker.Result.retry();
                    }
                  }
                }
              }

              // Reached when the manifest is missing, unchanged or unparsable, and for every
              // outcome other than ordinals 0 and 2.
              return ListenableWorker.Result.success();
            }
          }
        default:
          ResultKt.throwOnFailure(result);
          // Labels 4 and above only rethrow the stored throwable.
          throw (Throwable) argument;
      }
    } catch (Throwable undeclared) {
      // sneakyThrow never returns; the throw only satisfies the compiler.
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so no cast runs and the original throwable is thrown unchanged.
    throw (T) thrown;
  }
}
