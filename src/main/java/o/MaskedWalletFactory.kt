/*
 * Supplies the OfferWalletObject as a MaskedWallet built from a Realm and a TransitionTypes, each
 * fetched with an AppScope value.
 */
package o

import io.realm.kotlin.Realm

internal object MaskedWalletFactory : (ElementInputStream, ElementReader) -> OfferWalletObject {
    override fun invoke(p1: ElementInputStream, p2: ElementReader): OfferWalletObject = maskedWallet(p1, p2)

    /**
     * The cast is checked only at runtime.
     */
    fun maskedWallet(seed: ElementInputStream, reader: ElementReader): OfferWalletObject = MaskedWallet(seed.get(Realm::class, AppScope.version3_1, null), seed.get(TransitionTypes::class, AppScope.statsQualifier, null)) as OfferWalletObject
}
