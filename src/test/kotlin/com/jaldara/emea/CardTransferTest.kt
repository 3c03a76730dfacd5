/*
 * Wires TransferCardBalance by hand over CardStoreImpl, CardRepository and CardApiImpl, with a
 * Realm opened in a temp directory, a fixed risk object and an analytics proxy that records event
 * names. Two cards are registered and saved locally. Then one transfer within the balance and one
 * beyond it are made, and balances are checked both in the realm and on the server. The log shows
 * the refused transfer adds no event.
 */
package com.jaldara.emea

import android.app.Application
import app.TransferCardBalance
import cards.CardRepository
import cards.CardStoreImpl
import com.jaldara.emea.base_kmm.data.vo.AccertifyReputationDTO
import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskDTO
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.cards_kmm.data.vo.CardBalanceEntity
import com.jaldara.emea.cards_kmm.data.vo.CardEntity
import com.jaldara.emea.data.RealmNative
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.AnalyticsLogger
import o.CameraStrategy
import o.CardApiImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.lang.reflect.Proxy
import java.nio.file.Files

/** Transfer balance: TransferCardBalance over CardStoreImpl, the cards API and cards.realm, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardTransferTest {

    @Test
    fun aTransferMovesTheAmountAndStoresBothBalancesAndTooMuchFails() {
        // Called before any Realm is opened.
        RealmNative.requireLoadable()
        // A fresh temp directory, so every run starts with an empty cards.realm.
        val dir = Files.createTempDirectory("realm").toFile()
        // The schema holds only the two card entity classes.
        val realm = Realm.open(RealmConfiguration.Builder(setOf(CardEntity::class, CardBalanceEntity::class)).directory(dir.path).name("cards.realm").build())
        // finally closes the realm even when the server or an assertion fails.
        try {
            BackendServer().start().use { server ->
                val stand = StandInApi(server)
                // Fixed risk values, so the transfer does not depend on the device.
                val risk = object : CameraStrategy {
                    override suspend fun getAccertifyRisk() = AccertifyRiskDTO("tx-1", AccertifyReputationDTO("device-1"))
                }
                val local = notifications.CardStore(realm)
                val store = CardStoreImpl(CardRepository(CardApiImpl(stand.client)), local, risk, kotlinx.coroutines.CoroutineScope(Dispatchers.IO))
                val logged = mutableListOf<String>()
                // Every call on the proxy records its first argument as a string and returns null.
                val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, args ->
                    logged += args[0] as String; null
                } as AnalyticsLogger
                runBlocking {
                    stand.signUp("transfer@example.com", "password1")
                    val from = store.registerCard("6012345678901234", "12345678")
                    val to = store.registerCard("6012345678909012", "11223344")
                    // Both cards are stored locally first, so observeCard below has entries to
                    // read.
                    store.saveCards(listOf(from, to))

                    TransferCardBalance(store, analytics).transfer(TransferCardBalance.Param(from, to, 10.0, true))
                    // Worked numbers: 25 − 10 leaves 15 on the source, and 10 + 10 gives 20 on the
                    // target.
                    assertEquals(15.0, local.observeCard(from.cardId!!).first()!!.balance!!, 0.0)
                    assertEquals(20.0, local.observeCard(to.cardId!!).first()!!.balance!!, 0.0)
                    // Exactly one event is logged for the successful transfer.
                    assertEquals(listOf("pay_transferred_balance"), logged)

                    try {
                        // 100.0 is more than the 15.0 left, so the server answers 400, which
                        // surfaces as RepositoryException.
                        TransferCardBalance(store, analytics).transfer(TransferCardBalance.Param(from, to, 100.0, true))
                        fail("more than the balance was transferred")
                    } catch (e: RepositoryException) {
                        assertEquals(400, e.errorInfo.statusCode())
                    }
                    // The server still holds 15.0, and the refused transfer logged nothing more.
                    assertEquals(15.0, store.getBalance(from.cardId!!).balance, 0.0)
                    assertEquals(1, logged.size)
                }
            }
        } finally {
            realm.close()
        }
    }
}
