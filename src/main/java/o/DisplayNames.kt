/*
 * Builds readable names, either for any object by testing its type in a fixed order or for a
 * ComponentName by making its class name fully qualified.
 */
package o

import android.content.ComponentName

object DisplayNames {

    /**
     * The first matching branch wins. A holder whose component is null yields "Unknown"; otherwise
     * its component goes through these same rules again.
     */
    @JvmStatic
    fun displayName(o: Any): String = when (o) {
        is String -> o
        is Labels.Labeled -> o.label()
        is Descriptions.Described -> o.description()
        is Components.ComponentHolder -> o.component()?.let { displayName(it) } ?: "Unknown"
        else -> o.javaClass.canonicalName ?: o.javaClass.simpleName
    }

    @JvmStatic
    fun displayName(name: ComponentName): String {
        val packageName: String = name.packageName
        val className: String = name.className
        // For package "p" and class "Main" this gives "p.Main"; a class name that already holds a
        // dot is returned unchanged.
        return when {
            packageName.isEmpty() -> className
            className.startsWith("${name.packageName}.") -> className
            className.contains('.') -> className
            else -> "${name.packageName}.${name.className}"
        }
    }
}
