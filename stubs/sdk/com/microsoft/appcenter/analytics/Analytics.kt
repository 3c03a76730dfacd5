// Stand-in for the App Center Analytics SDK (com.microsoft.appcenter:appcenter-analytics), which no
// registry here serves: events go to the Android log instead of App Center.
package com.microsoft.appcenter.analytics

import android.util.Log

object Analytics {
    @JvmStatic
    fun trackEvent(name: String, properties: Map<String, String>?) {
        Log.i("Analytics", "$name $properties")
    }
}
