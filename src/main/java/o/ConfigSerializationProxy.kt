package o

/** The Datadog pieces' internal logger, under the name the logging executors and the upload task take it by. */
typealias ConfigSerializationProxy = InternalLogger
