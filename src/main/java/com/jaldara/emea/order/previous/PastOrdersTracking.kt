package com.jaldara.emea.order.previous

import androidx.activity.ComponentActivity
import o.AccountInfo
import o.AnalyticsEvent
import org.koin.android.ext.android.get

/** Reports that the past orders screen [screen] was shown. */
internal fun ComponentActivity.trackGetPastOrdersScreen(screen: String) {
    get<AccountInfo>().refresh(AnalyticsEvent("screen_past_orders", listOf("screen" to screen)))
}
