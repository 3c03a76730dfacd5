package common

/**
 * The features a market can switch on or off in its app settings.
 */
enum class AppFeature {
    SVCSupport,
    ScanOnly,
    MOP_SVC,
    MOP_GPAY,
    MOP_CARD,
    MOP_KNET,
    DISABLE_PREV_ORDERS,
    TRANSACTION_HISTORY_MAINTENANCE,
    SVC_WIDGET,
    CLEAR_BASKET,
    NUTRITION_CALCULATOR,
    PARTNER_DISCOUNT,
    STARS_IN_ORDER_JOURNEY,
    FAVOURITE_STORES,
    DOUBLE_OPT_IN,
    RELOAD,
    AUTORELOAD
}
