package com.jaldara.emea.data

import io.realm.kotlin.internal.interop.RealmInterop
import org.junit.Assume

/** Realm 1.10.2 ships its native library for x86-64 Linux only (no served version has an Arm one). */
object RealmNative {
    fun requireLoadable() {
        val error = runCatching { RealmInterop.realm_get_library_version() }.exceptionOrNull()
        Assume.assumeTrue(
            "Realm's native library does not load on ${System.getProperty("os.arch")}: $error",
            error == null
        )
    }
}
