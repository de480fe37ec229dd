/*
 * Registers one method channel handler that turns each call into a document picker intent and
 * starts it through the holder, with a request code for each call kind. The answer to the channel
 * is sent from the result callback. Code 221 is a single file, 222 is several files and 223 is a
 * folder, and the callback uses the code to choose the shape of the answer. Passing a null holder
 * removes the handler.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The file selector channel, served by a holder of kind 15: openFile and openFiles (mimeTypes, extensions) give
 * selected-file maps, getDirectoryPath the picked folder's URI; each takes an optional initialDirectory. A
 * cancelled pick gives null; a file that cannot be read, or no activity, gives an error.
 */
public final class FileSelectorApiSetup {
    public static final String CHANNEL = "app.melnotra.train/file_selector";

    private FileSelectorApiSetup() {
    }

    public static void setUp(BinaryMessenger messenger, FileSelectorHolder api) {
        new MethodChannel(messenger, CHANNEL).setMethodCallHandler(api == null ? null : (call, result) -> handle(api, call, result));
    }

    private static void handle(FileSelectorHolder api, MethodCall call, MethodChannel.Result result) {
        Intent intent;
        int code;
        switch (call.method) {
            case "openFile":
            case "openFiles":
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Missing mimeTypes or extensions are replaced by empty lists before FileTypes is
                // built, so on this path the holder gets no null lists.
                FileSelectorHolder.setMimeTypeFilter(intent, new FileTypes(list(call.argument("mimeTypes")), list(call.argument("extensions"))));
                boolean multiple = call.method.equals("openFiles");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
                code = multiple ? 222 : 221;
                break;
            case "getDirectoryPath":
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                code = 223;
                break;
            default:
                result.notImplemented();
                return;
        }
        // Applies to all three call kinds and is parsed into a Uri for EXTRA_INITIAL_URI.
        String initialDirectory = call.argument("initialDirectory");
        if (initialDirectory != null) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(initialDirectory));
        }
        // An exception thrown while the activity starts, such as when there is no activity,
        // becomes an error answer and does not escape the handler.
        try {
            api.startActivityForResultWith(intent, code, (resultCode, data) -> {
                // A cancelled pick, or one that returns no intent, answers null for every call
                // kind.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    result.success(null);
                } else if (code == 223) {
                    // A folder pick answers with the tree URI string, not with a file path.
                    result.success(data.getData().toString());
                } else {
                    List<Object> files = new ArrayList<>();
                    for (Uri uri : uris(data)) {
                        SelectedFile file = api.queryFileInfo(uri);
                        // One unreadable file fails the whole pick and returns at once, so the
                        // channel gets exactly one answer.
                        if (file == null) {
                            result.error("error", "Failed to read file: " + uri, null);
                            return;
                        }
                        files.add(file.toMap());
                    }
                    // openFiles always gets a list, which may be empty; openFile gets the first
                    // map, or null when nothing came back.
                    result.success(code == 222 ? files : files.isEmpty() ? null : files.get(0));
                }
            });
        } catch (Exception e) {
            result.error("error", e.getMessage(), null);
        }
    }

    /**
     * Several picked files arrive in ClipData and a single one only in getData; when ClipData is
     * present it is used alone, e.g. two files give two URIs from the clip.
     */
    private static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    @SuppressWarnings("unchecked")
    private static List<String> list(Object value) {
        // The cast is unchecked, so a list holding non-strings fails only when an element is read
        // as a String.
        return value == null ? Collections.emptyList() : (List<String>) value;
    }
}
