package com.jaldara.emea

import app.UserLocationSource
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.features.stores.StoresActivity
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.os.Bundle
import com.jaldara.emea.features.stores.storedetails.StoreDetailActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import androidx.recyclerview.widget.RecyclerView
import common.R

/** The store locator (jobs 35, 37, 38) through its screen, with the app's Koin modules, against the backend stand-in. */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class, MapShadow::class], instrumentedPackages = ["com.google.android.gms.common", "com.google.android.gms.maps"])
class StoresJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeRealms() = Screens.closeRealms()

    /** A device beside store 3, in the city that holds three of the seed's stores. */
    private fun stores(): StoresActivity {
        MapShadow.install()
        loadKoinModules(module {
            single<UserLocationSource> {
                object : UserLocationSource {
                    override val locations = flowOf(LatLngDTO(48.2115, 16.3775))
                    override suspend fun startLocationUpdates(isObserveMode: Boolean) = Unit
                }
            }
        })
        return Screens.launch(StoresActivity::class.java, StoresActivity.createIntent(app, Bundle()))
    }

    /** The rows the stores list holds, each as its shown texts. */
    private fun rows(activity: StoresActivity): List<List<String>> {
        val list = activity.findViewById<RecyclerView>(R.id.stores_list)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { StartApp.texts(it) }
    }

    @Test
    fun theListShowsTheStoresAroundTheDeviceWithTheirDistances() {
        Screens.signIn("stores@example.org")
        val shown = rows(stores()).map { it.take(2) }
        // The seed's fourth store lies outside the search radius.
        assertEquals(setOf(listOf("Schwedenplatz", "0.0 km"), listOf("Stephansplatz", "0.5 km"), listOf("Westbahnhof", "3.4 km")), shown.toSet())
    }

    @Test
    fun aRowsInfoOpensTheStoresDetailsWithItsNameAndFeatures() {
        Screens.signIn("details@example.org")
        val activity = stores()
        val list = activity.findViewById<RecyclerView>(R.id.stores_list)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { StartApp.texts(it).first() == "Stephansplatz" }
        Screens.view(row, "Info").performClick()
        val details = Screens.launch(StoreDetailActivity::class.java, shadowOf(activity).nextStartedActivity)
        val texts = StartApp.texts(details.window.decorView)
        // Its name and the features the stand-in gives it.
        assertTrue(texts.toString(), "Stephansplatz" in texts && texts.any { "Wi-Fi" in it && "Table Service" in it })
    }
}
