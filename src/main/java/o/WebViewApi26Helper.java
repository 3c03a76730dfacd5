/*
 * Static wrappers over two Android WebView calls added in API level 26; each returns the platform
 * result unchanged.
 */
package o;

import android.content.pm.PackageInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewApi26Helper {

    public static boolean getSafeBrowsingEnabled(WebSettings settings) {
        return settings.getSafeBrowsingEnabled();
    }

    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }
}
