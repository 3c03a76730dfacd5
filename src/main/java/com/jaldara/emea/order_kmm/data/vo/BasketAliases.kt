package com.jaldara.emea.order_kmm.data.vo

/** A basket's totals: the same summary shape the pricing answer carries. */
typealias BasketSummaryDTO = PricingSummaryDTO

/** A basket item's unit price, sent as a plain number. */
typealias BasketPriceDTO = Double
