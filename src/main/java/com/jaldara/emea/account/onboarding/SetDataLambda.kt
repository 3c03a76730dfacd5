/*
 * Sets a fixed Uri as the data of each Intent passed in, replacing any existing data.
 */
package com.jaldara.emea.account.onboarding

import android.content.Intent
import android.net.Uri

internal class SetDataLambda(private val uri: Uri) :
        (Intent) -> Unit {
    override operator fun invoke(extra: Intent) =
            applyData(extra)

    fun applyData(extra: Intent) {
        extra.data = uri
    }

}
