package com.jaldara.emea.order_kmm.data.vo

/** The submitOrder body: the tenders, as app.OrderRepositoryImpl sends them to the same endpoint. */
typealias Payment = TendersDTO
