package o

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports the campaign link the app was opened with to analytics, with the link's utm_ source, medium and campaign. */
class CampaignLinkLoader(private val context: Context) : KeyLoader {
    override suspend fun fetch(params: String) {
        val link = Uri.parse(params)
        val details = Bundle()
        for (name in listOf("source", "medium", "campaign")) {
            link.getQueryParameter("utm_$name")?.let { details.putString(name, it) }
        }
        details.putString("link", params)
        FirebaseAnalytics.getInstance(context).logEvent("campaign_details", details)
    }
}
