/*
 * Immutable holder for one translation entry, with its title, description and enabled and visible
 * flags.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.StringResource
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO

data class TranslationItem(
    val translationKey: String,
    val translation: TranslationDTO,
    @JvmField val title: StringResource,
    @JvmField val description: StringResource,
    val isEnabled: Boolean,
    val visible: Boolean
) {
    /**
     * Replaces the data class's generated text, using labels unlike the property names; values
     * appear in declaration order.
     */
    override fun toString(): String =
        "getLastSavedState(IPackageStatsObserver=$translationKey, b006300630063c0063c=$translation, " +
            "IPackageStatsObserver\$Stub=$title, asBinder=$description, onGetStatsCompleted=$isEnabled, " +
            "asInterface=$visible)"
}
