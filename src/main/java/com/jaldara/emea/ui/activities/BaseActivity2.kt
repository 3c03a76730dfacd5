/*
 * Intent configurer used as a one-argument lambda: invoke writes the stored uri and flags onto the
 * given intent.
 */
package com.jaldara.emea.ui.activities

import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Lambda

internal class BaseActivity2(
    internal val uri: Uri?,
    internal val flags: Int
) : Lambda<Unit>(1), Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        configure(intent)
    }

    fun configure(intent: Intent) {
        // Assigning data also clears any earlier MIME type, and a null uri leaves the intent with
        // no data.
        intent.data = uri
        intent.addFlags(flags)
    }
}
