/*
 * Casts the ConfigService to ConfigSource and converts it with toItemDetails.
 */
package app

internal object SecondSetLookup : (ConfigService) -> ItemDetails? {
    override fun invoke(sdk: ConfigService): ItemDetails? {
        return toItemDetails(sdk as ConfigSource)
    }
}
