// Stand-in for Firebase Cloud Messaging's reader of a message's data (firebase-messaging, obfuscated
// into o under this name; not served by any registry): the bundle's text values by key.
package o

import android.os.Bundle

class MessageParser {
    fun parse(bundle: Bundle): Map<String, String> {
        val data = LinkedHashMap<String, String>()
        for (key in bundle.keySet()) {
            val value = bundle.get(key)
            if (value is String) data[key] = value
        }
        return data
    }

    companion object {
        @JvmField
        val parser = MessageParser()
    }
}
