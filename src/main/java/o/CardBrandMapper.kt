/*
 * Converts card brands in two directions. nameFor turns a CardBrand into a lowercase brand name.
 * iconFor turns such a name, in any letter case, into an icon resource id, where 0 means no icon.
 */
package o

import java.util.Locale

object CardBrandMapper {
    fun nameFor(brand: CardBrand?): String? {
        return when (brand) {
            CardBrand.VISA -> "visa"
            CardBrand.AMEX -> "amex"
            CardBrand.MASTERCARD -> "mastercard"
            CardBrand.DISCOVER -> "discover"
            else -> null
        }
    }

    fun iconFor(str: String?): Int {
        if (str == null) {
            return 0
        }
        // Locale.ROOT keeps the lowercasing independent of the device language, so "VISA" and
        // "Visa" both match "visa".
        val lowerCase = str.lowercase(Locale.ROOT)
        return when (lowerCase) {
            "amex" -> {
                ResourceIds3.Icons.amex
            }

            "discover" -> {
                ResourceIds3.Icons.discover
            }

            "mastercard", "ecmc" -> {
                ResourceIds3.Icons.mastercard
            }

            "visa" -> {
                ResourceIds3.Icons.visa
            }

            "google_pay" -> {
                ResourceIds3.Icons.googlePay
            }

            else -> {
                0
            }
        }
    }
}
