package com.jaldara.emea

import android.app.Application
import app.UserLocationSource
import common.AppModules
import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import o.MarketRefresher
import o.StoreApiClient
import o.StoreRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The store locator's API through StoreApiClient against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresTest {

    @Test
    fun nearbyStoresComeNearestFirstAndFavouritesAreKept() {
        // use closes the server when the block ends, also when an assertion throws.
        BackendServer().start().use { server ->
            val stand = StandInApi(server)
            val stores: StoreRepository = StoreApiClient(stand.client)
            runBlocking {
                // The sign-up comes first, so the favourite calls below run with a user session.
                stand.signUp("stores@example.com", "password1")
                // Beside store 3, in the city that holds three of the seed's stores; the fourth lies outside the radius.
                val here = LatLngDTO(48.2115, 16.3775)
                val nearby = stores.await { getNearbyStores(0, here, it) }.stores!!
                assertEquals(listOf(3, 1, 2), nearby.map { it.store!!.id })
                // zipWithNext pairs each store with the next one, so three stores give two pairs,
                // and each pair must have a non-decreasing distance.
                assertTrue(nearby.zipWithNext().all { (a, b) -> a.distance!! <= b.distance!! })

                stores.await { saveFavouriteStore(FavouriteStoreDTO(2, "Work"), it) }
                assertEquals(listOf(2), stores.await { getFavouriteStores(it) }.map { it.storeId })
                // The nearby list reflects the saved favourite in its isFavorite flag.
                assertEquals(true, stores.await { getNearbyStores(0, here, it) }.stores!!.single { it.store!!.id == 2 }.isFavorite)
                stores.await { deleteFavouriteStore(2, it) }
                assertTrue(stores.await { getFavouriteStores(it) }.isEmpty())

                // fail throws an AssertionError, which the RepositoryException catch does not
                // take, so a second delete that succeeds still fails the test.
                try {
                    stores.await { deleteFavouriteStore(2, it) }
                    fail("a store that is no favourite was removed")
                } catch (e: RepositoryException) {
                    // Deleting a store that is no longer a favourite is answered with status 400.
                    assertEquals(400, e.errorInfo.statusCode())
                }
            }
        }
    }

    @Test
    fun theStoreRepositoryTheModulesBindLoadsTheStoresAroundTheDeviceFavouritesFirst() {
        BackendServer().start().use { server ->
            val stand = StandInApi(server)
            val here = LatLngDTO(48.2115, 16.3775)
            runBlocking {
                stand.signUp("near@example.com", "password1")
                // The favourite is saved before the modules start, so the first state
                // MarketRefresher loads already knows it.
                StoreApiClient(stand.client).await { saveFavouriteStore(FavouriteStoreDTO(2, "Work"), it) }
            }
            // This is installed before AppModules.initialize, because the app's modules ask for
            // AndroidKeyStore keys.
            TestKeyStore.install()
            AppModules.initialize(RuntimeEnvironment.getApplication())
            try {
                // The app's modules, with the stand-in's store API and a device that is [here]
                loadKoinModules(module {
                    factory<StoreRepository> { StoreApiClient(stand.client) }
                    single<UserLocationSource> {
                        object : UserLocationSource {
                            override val locations = flowOf(here)
                            override suspend fun startLocationUpdates(isObserveMode: Boolean) = Unit
                        }
                    }
                })
                val stores = GlobalContext.get().get<MarketRefresher>()
                // first suspends until a state with at least one store arrives; after 20 000 ms,
                // withTimeout cancels it and throws TimeoutCancellationException.
                val loaded = runBlocking { withTimeout(20_000) { stores.updateState.first { it.stores.isNotEmpty() } } }
                // The favourite store 2 leads, then the others follow nearest first, in the order
                // 3, 1 seen in the first test.
                assertEquals(listOf(2, 3, 1), loaded.stores.map { it.id })
                assertEquals(listOf(true, false, false), loaded.stores.map { it.isFavorite })
            } finally {
                // Koin is stopped even after a failure, so a later test can start its own context.
                stopKoin()
            }
        }
    }

    /** StoreRepository is declared in Java: its calls take the continuation and return the result or the suspension marker. */
    private suspend fun <T> StoreRepository.await(call: StoreRepository.(Continuation<T>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { call(it) }
}
