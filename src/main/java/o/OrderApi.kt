package o

/** The ordering API that o/MessageFactoryLambda.kt hands out. */
interface OrderApi
