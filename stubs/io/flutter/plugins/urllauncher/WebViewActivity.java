// Stand-in for the url_launcher plugin's web view activity (the Flutter plugins are not to be had here): a plain
// activity that the plugin's close broadcast finishes.
package io.flutter.plugins.urllauncher;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
