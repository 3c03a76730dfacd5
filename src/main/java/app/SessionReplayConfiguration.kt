/*
 * Holds session replay settings, assembled by a builder whose privacy level selects which view
 * mappers from the registry are kept, alongside the registry's option selector detectors.
 */
package app

data class SessionReplayConfiguration(
    val customEndpointUrl: String?,
    val privacy: ReplayPrivacy,
    val customMappers: List<ViewMapperEntry>,
    val customOptionSelectorDetectors: List<OptionSelectorDetector>,
    val sampleRate: Float,
) {
    /**
     * Builder for [SessionReplayConfiguration].
     */
    class Builder(private val sampleRate: Float) {
        private var customEndpointUrl: String? = null
        /**
         * Default privacy level, which is also the key used to pick mappers.
         */
        private var privacy: ReplayPrivacy = ReplayPrivacy.MASK
        private var registry: MapperRegistry =
            DefaultMapperRegistry()

        fun build(): SessionReplayConfiguration {
            return SessionReplayConfiguration(
                customEndpointUrl,
                privacy,
                buildMappers(),
                registry.optionSelectorDetectors(),
                sampleRate,
            )
        }

        private fun buildMappers(): List<ViewMapperEntry> {
            // Looks up the mappers registered for the current privacy level. If the registry has
            // no entry for that level, no custom mappers are configured.
            val matchingRegistry = registry.mappersByPrivacy().entries.firstOrNull {
                it.key == privacy
            }?.value ?: return emptyList()

            // Each view class and mapper pair becomes one ViewMapperEntry, in the map's iteration
            // order.
            return matchingRegistry.map {
                ViewMapperEntry(
                    viewClass = it.key,
                    mapper = it.value,
                )
            }
        }
    }
}
