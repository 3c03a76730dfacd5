/*
 * Points a given intent at the stored Uri and limits its resolution to the Google Maps app
 * package.
 */
package com.jaldara.emea.order

import android.content.Intent
import android.net.Uri

internal class MapsIntentConfigurer(private val uri: Uri) : Function1<Intent, Unit> {
   override fun invoke(intent: Intent) {
      this.configure(intent)
   }

   fun configure(intent: Intent) {
      intent.setData(this.uri)
      intent.setPackage("com.google.android.apps.maps")
   }
}
