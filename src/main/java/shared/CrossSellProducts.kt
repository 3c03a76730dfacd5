package shared

import com.jaldara.emea.order_kmm.data.vo.CrossSellDTO

/** The cross-sell products of an order summary. */
typealias CrossSellProducts = CrossSellDTO
