package o

/** The ordering API over its transport (o/MessageFactoryLambda.kt builds one per request). */
class OrderApiClient(private val transport: OrderApiTransport) : OrderApi
