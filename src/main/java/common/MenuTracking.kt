package common

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

/** The analytics parameters of a menu category: its id, name and type. */
fun OrderMenuViewData.toTrackingData(): List<Pair<String, Any>> = listOf(
    "menu_id" to menuId.value,
    "menu_name" to name.text,
    "menu_type" to menuType.name,
)

fun Boolean?.orFalse(): Boolean = this ?: false

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0
