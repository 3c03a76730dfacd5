/*
 * Immutable value pairing a named translation with its enabled and selected flags.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.TranslationDTO

data class SelectableTranslationItem(val name: String, val translation: TranslationDTO, val enabled: Boolean, val selected: Boolean)
