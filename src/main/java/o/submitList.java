package o;

import android.content.pm.PackageInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class submitList {

    public static boolean IPackageStatsObserver(WebSettings settings) {
        // Requires API level 26 or higher.
        return settings.getSafeBrowsingEnabled();
    }

    public static PackageInfo asInterface() {
        // Requires API level 26. Returns null when no WebView package is available.
        return WebView.getCurrentWebViewPackage();
    }
}
