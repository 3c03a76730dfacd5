/*
 * Declares a loader that is both a ConfigSource and a ConfigProvider. create always builds a
 * DefaultConfigLoader from the configuration.
 */
package o

interface ConfigLoader : ConfigSource, ConfigProvider {
    companion object {
        fun create(
            configuration: ConfigInstance.ConfigSerializationProxy,
            logger: LoaderLogger?
        ): ConfigLoader {
            val loader = DefaultConfigLoader(configuration)
            // With no logger the plain loader is returned; otherwise it is wrapped together with
            // the same configuration.
            return when (logger) {
                null -> loader
                else -> LoggingConfigLoader(
                    logger,
                    loader,
                    configuration
                )
            }
        }
    }
}
