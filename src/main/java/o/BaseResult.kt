package o

/** Base of the result holders (RequestResult); it declares no members. */
open class BaseResult
