/*
 * Serves one pick at a time. onMethodCall builds a system picker intent from the call's arguments,
 * keeps the channel result and the pick settings in fields, and starts the activity. Later,
 * onActivityResult takes that result and hands the returned intent, with the saved settings, to
 * CoroutineFilePicker. The pending field is the only guard against overlap.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.MimeTypeMap;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The file picker channel: pickFiles {type: any, image, video, audio, custom (allowedExtensions) or dir,
 * allowMultiple, compressionQuality, options} opens the system picker, and its result goes through
 * CoroutineFilePicker; a cancelled pick gives null.
 */
public final class FilePickerPlugin implements MethodChannel.MethodCallHandler, PluginRegistry.ActivityResultListener {
    /**
     * The request code that onActivityResult checks to tell this plugin's picker results apart
     * from other activities' results.
     */
    public static final int REQUEST_CODE = 0x2d0;
    private final FlutterActivity activity;
    private MethodResult pending;
    private HashMap<String, Object> options;
    private int compressionQuality;
    private String type;

    public FilePickerPlugin(FlutterActivity activity) {
        this.activity = activity;
        // From here on, every activity result reaches this listener; results with other request
        // codes are passed over by returning false.
        activity.addActivityResultListener(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"pickFiles".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // A second call would overwrite the saved result, so it is turned away while a pick is
        // open.
        if (pending != null) {
            result.error("already_active", "File picker is already active", null);
            return;
        }
        type = call.argument("type") != null ? call.argument("type") : "any";
        options = call.argument("options");
        Number quality = call.argument("compressionQuality");
        compressionQuality = quality != null ? quality.intValue() : 0;
        Intent intent;
        if (type.equals("dir")) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Only an explicit true allows several files; a missing or false value gives a single
            // pick.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Boolean.TRUE.equals(call.argument("allowMultiple")));
            switch (type) {
                case "image":
                case "video":
                case "audio":
                    intent.setType(type + "/*");
                    break;
                // Each extension is mapped to a MIME type through MimeTypeMap, and unknown
                // extensions are dropped, e.g. pdf and xyz give only application/pdf.
                case "custom":
                    intent.setType("*/*");
                    List<String> mimeTypes = new ArrayList<>();
                    for (String extension : (List<String>) call.argument("allowedExtensions")) {
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        if (mimeType != null) {
                            mimeTypes.add(mimeType);
                        }
                    }
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
                    break;
                default:
                    intent.setType("*/*");
            }
        }
        // Saved before the activity starts, so that the result callback finds it.
        pending = MethodResult.of(result);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return false;
        }
        MethodResult result = pending;
        // Cleared before the answer is sent, so the next pick may start from inside the callback.
        pending = null;
        if (resultCode == Activity.RESULT_OK) {
            new CoroutineFilePicker().pickFiles(data, result, options, activity, compressionQuality, type);
        } else {
            result.success(null);
        }
        return true;
    }
}
