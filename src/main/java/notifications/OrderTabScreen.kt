package notifications

import model.MenuType
import o.AnalyticsScreen

/** The screen an order tab is tracked as. */
fun MenuType.status(): AnalyticsScreen = AnalyticsScreen.Named("order_" + name.lowercase())
