// Stand-in for the Lokalise SDK (obfuscated inside the app as o.LocalizedResources; not served by
// any registry): resources that would serve downloaded translations. Without a translation
// bundle they serve the app's own strings.
package o

import android.content.res.AssetManager
import android.content.res.Resources

@Suppress("DEPRECATION")
class LocalizedResources(assets: AssetManager, base: Resources) :
    Resources(assets, base.displayMetrics, base.configuration)
