// Stand-in for the flutter_web_auth_2 plugin's activity (the plugin is not to be had here): the activity an auth
// tab returns to.
package com.linusu.flutter_web_auth_2;

import android.app.Activity;

public class AuthenticationManagementActivity extends Activity {
}
