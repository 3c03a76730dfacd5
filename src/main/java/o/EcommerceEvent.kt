package o

/** An analytics event that carries e-commerce data; AnalyticsEventBundler makes its Bundle. */
interface EcommerceEvent
