/*
 * getIntent supplies the Intent to start, and the apply methods set the activity, result launcher
 * and URL to return either to an https host and path or to a scheme.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import com.linusu.flutter_web_auth_2.AuthenticationManagementActivity;

/** Launches an auth tab that returns to an https redirect or to a custom scheme. */
public interface AuthLauncher {
    Intent getIntent();

    void applyRedirectParams(AuthenticationManagementActivity activity, ResultLauncher launcher, Uri url, String httpsHost, String httpsPath);

    void applyRedirectScheme(AuthenticationManagementActivity activity, ResultLauncher launcher, Uri url, String scheme);
}
