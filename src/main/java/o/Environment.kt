package o

import app.MenuOrderDataSource
import com.jaldara.emea.order_kmm.data.vo.ProductTranslationDTO
import java.util.Locale

/**
 * The onboarding's preference page from the market's menu metadata (GET v2/menu/metadata): its drink
 * sizes and its milks, in the metadata's order, in the device's language where the metadata has it.
 */
class Environment(
    private val menu: MenuOrderDataSource,
    private val config: CameraPositionHolder,
    private val saved: CommonWalletObject,
) : CardSource {

    override suspend fun load(withSaved: Boolean): List<CardInfo> {
        val language = Locale.getDefault().language
        val metadata = menu.fetchMenuMetadata(config.currentMarket(), language)
        val preferences = if (withSaved) saved.saved() else null
        val name = { translations: List<ProductTranslationDTO>, key: String ->
            (translations.firstOrNull { it.language == language } ?: translations.firstOrNull())?.name ?: key
        }
        // A saved choice is picked over the market's default.
        val sizes = metadata.sizes.entries.sortedBy { it.value.sortOrder }.map { (key, size) ->
            CardInfo.Choice(key, name(size.translations, key), preferences?.drinkSize?.let { it == key } ?: size.default)
        }
        val milks = metadata.milkChoices.entries.sortedBy { it.value.sortOrder }.map { (key, milk) ->
            CardInfo.Choice(key, name(milk.translations, key), preferences?.milk?.let { it == key } ?: milk.default)
        }
        return listOf(CardInfo.Selectable.Section(sizes), CardInfo.Selectable.Panel(milks))
    }
}
