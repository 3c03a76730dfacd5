package com.jaldara.emea

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.UserLocationSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.features.stores.StoresFragment
import com.jaldara.emea.features.stores.mapsearch.ui.MapSearchDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.jaldara.emea.features.stores.storedetails.StoreDetailActivity
import com.jaldara.emea.main.MainActivity
import common.MainTab
import common.R
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import o.MarketRefresher
import o.SelectedStore
import o.SelectionState
import o.StoreRepository
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The store locator from MainActivity's Stores tab, with the app's Koin modules, against the backend stand-in. */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class, MapShadow::class], instrumentedPackages = ["com.google.android.gms.common", "com.google.android.gms.maps"])
class StoresJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeRealms() = Screens.closeRealms()

    /** MainActivity on its Stores tab, the device beside store 3 (in the city that holds three of the seed's four stores). */
    private fun storesTab(email: String? = null, before: () -> Unit = {}): StoresFragment {
        MapShadow.install()
        loadKoinModules(module {
            single<UserLocationSource> {
                object : UserLocationSource {
                    override val locations = flowOf(LatLngDTO(48.2115, 16.3775))
                    override suspend fun startLocationUpdates(isObserveMode: Boolean) = Unit
                }
            }
        })
        // A member's session is stored before the start, as the app finds it at its launch.
        email?.let { Screens.signIn(it) }
        val main = start() as MainActivity
        before()
        main.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = MainTab.STORES.id
        StartApp.settle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<StoresFragment>().single()
        // The list comes once the map has moved to the device and the stand-in has answered.
        listed(tab) { it.isNotEmpty() }
        return tab
    }

    /** The names the list shows once they meet [done], waiting a few settles at most. */
    private fun listed(tab: StoresFragment, done: (List<String>) -> Boolean): List<String> {
        repeat(10) { rows(tab).map { StartApp.texts(it).first() }.let { if (done(it)) return it }; StartApp.settle() }
        return rows(tab).map { StartApp.texts(it).first() }
    }

    /** The app from its launcher: with a session straight on to the main screen, else the onboarding first. */
    private fun start(): Activity {
        val shown = StartApp.launch() as FragmentActivity
        if (shown is MainActivity) return shown
        // A guest goes on from the onboarding.
        shown.findViewById<View>(R.id.secondaryButton)!!.performClick()
        StartApp.settle()
        shown.findViewById<View>(R.id.secondaryButton)!!.performClick()
        return StartApp.goOn()
    }

    /** The rows the stores list holds. */
    private fun rows(tab: StoresFragment): List<View> {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.stores_list)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun row(tab: StoresFragment, name: String) = rows(tab).single { StartApp.texts(it).first() == name }

    /** The user's favourite stores on the stand-in, through the app's store API (declared in Java: the call takes the continuation). */
    private fun favourites(): List<FavouriteStoreDTO> = runBlocking {
        val api = GlobalContext.get().get<StoreRepository>()
        suspendCoroutineUninterceptedOrReturn { api.getFavouriteStores(it) }
    }

    private fun tapStar(tab: StoresFragment, name: String) {
        row(tab, name).findViewById<View>(R.id.store_favourite)!!.performClick()
        StartApp.settle()
    }

    @Test
    fun theTabListsTheStoresAroundTheDeviceNearestFirstWithoutTheEmptyText() {
        val tab = storesTab("stores@example.org")
        // The seed's fourth store lies outside the search radius.
        assertEquals(listOf(listOf("Schwedenplatz", "0.0 km"), listOf("Stephansplatz", "0.5 km"), listOf("Westbahnhof", "3.4 km")),
            rows(tab).map { StartApp.texts(it).take(2) })
        assertFalse(StartApp.texts(tab.requireView()).toString(), app.getString(R.string.stores_empty) in StartApp.texts(tab.requireView()))
        // The list is on screen: Screens.find looks only into shown views.
        assertTrue(Screens.find(tab.requireView()) { it.id == R.id.stores_list } != null)
    }

    @Test
    fun backOnTheStoresTabGoesToTheHomeTab() {
        val tab = storesTab()
        val main = tab.requireActivity()
        main.onBackPressed()
        StartApp.settle()
        assertFalse(main.isFinishing)
        assertEquals(MainTab.HOME.id, main.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId)
    }

    @Test
    fun aPlaceSearchWithNoMatchSaysSo() {
        val tab = storesTab()
        tab.onMenuItemClick(RoboMenuItem(R.id.action_search))
        StartApp.settle()
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<MapSearchDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.edit_text)!!.setText("nirgendwo")
        StartApp.settle()
        Screens.view(dialog.requireView(), app.getString(R.string.stores_search_not_found))
    }

    @Test
    fun tappingAStoresStarMakesItAFavouriteAndTappingAgainUndoesIt() {
        val tab = storesTab("favourite@example.org")
        tapStar(tab, "Westbahnhof")
        assertEquals(listOf(2), favourites().map { it.storeId })
        assertTrue(row(tab, "Westbahnhof").findViewById<View>(R.id.store_favourite)!!.isSelected)
        tapStar(tab, "Westbahnhof")
        assertTrue(favourites().isEmpty())
        assertFalse(row(tab, "Westbahnhof").findViewById<View>(R.id.store_favourite)!!.isSelected)
    }

    @Test
    fun aGuestsStarIsNotKeptWhenTheStandInRefusesIt() {
        // A guest has no session: the stand-in refuses the favourite, and the star turns back off.
        val tab = storesTab()
        tapStar(tab, "Stephansplatz")
        assertFalse(row(tab, "Stephansplatz").findViewById<View>(R.id.store_favourite)!!.isSelected)
    }

    /** Opens the filter dialog, taps the options named [labels] (the dialog's own buttons among them) and lets the list follow. */
    private fun filter(tab: StoresFragment, vararg labels: String) {
        tab.binding.filterButton.performClick()
        StartApp.settle()
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val options = dialog.requireView().findViewById<RecyclerView>(R.id.options_recycler)!!
        options.measure(0, 0); options.layout(0, 0, 1000, 400)
        labels.forEach { Screens.view(dialog.requireView(), it).performClick() }
        Screens.click(tab.requireActivity(), app.getString(R.string.filters_apply))
    }

    @Test
    fun theOpen247FilterNarrowsTheListToTheAllDayStoreAndAResetWidensItAgain() {
        val tab = storesTab("filters@example.org")
        filter(tab, app.getString(R.string.filter_open_247))
        assertEquals(listOf("Westbahnhof"), rows(tab).map { StartApp.texts(it).first() })
        // With no filter left every store passes again.
        filter(tab, app.getString(R.string.filters_reset))
        assertEquals(listOf("Schwedenplatz", "Stephansplatz", "Westbahnhof"), rows(tab).map { StartApp.texts(it).first() })
    }

    @Test
    fun aRowsInfoOpensTheStoresDetailsWithItsNameAndFeatures() {
        val tab = storesTab("details@example.org")
        Screens.view(row(tab, "Stephansplatz"), "Info").performClick()
        val details = Screens.launch(StoreDetailActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity)
        val texts = StartApp.texts(details.window.decorView)
        // Its name and the features the stand-in gives it.
        assertTrue(texts.toString(), "Stephansplatz" in texts && texts.any { "Wi-Fi" in it && "Table Service" in it })
    }

    @Test
    fun aPlaceChosenAmongTheSearchsSuggestionsListsTheStoresAroundIt() {
        // The places the Places service knows.
        Places.addKnownPlace("graz", "Hauptplatz", "8010 Graz", LatLng(47.0709, 15.4380))
        Places.addKnownPlace("linz", "Hauptplatz", "4020 Linz", LatLng(48.3059, 14.2862))
        Places.addKnownPlace("wien", "Karlsplatz", "1040 Wien", LatLng(48.2009, 16.3699))
        val tab = storesTab("search@example.org")
        tab.onMenuItemClick(RoboMenuItem(R.id.action_search))
        StartApp.settle()
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<MapSearchDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.edit_text)!!.setText("hauptplatz")
        StartApp.settle()
        val suggestions = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        suggestions.measure(0, 0); suggestions.layout(0, 0, 1000, 1000)
        val shown = (0 until suggestions.childCount).map { suggestions.getChildAt(it) }
        assertEquals(listOf(listOf("Hauptplatz", "8010 Graz"), listOf("Hauptplatz", "4020 Linz")), shown.map { StartApp.texts(it) })
        shown.first().performClick()
        assertEquals(listOf("Graz Hauptplatz"), listed(tab) { it == listOf("Graz Hauptplatz") })
    }

    @Test
    fun aStoreSelectedBeforeTheTabOpensStillListsTheStoresAroundTheDevice() {
        // The selected store keeps the camera where it is, so the map searches nowhere by itself.
        val tab = storesTab("selected@example.org") {
            runBlocking { GlobalContext.get().get<MarketRefresher>().saveSnapshot(SelectedStore(SelectionState.CONFIRMED,
                NearbyStore(0f, null, false, id = 4, name = "Graz Hauptplatz", latitude = 47.0709, longitude = 15.4380))) }
        }
        assertTrue("Schwedenplatz" in rows(tab).map { StartApp.texts(it).first() })
    }

    @Test
    fun backOnTheStoresTabFromAnotherTabTheMapIsAtTheDeviceAgain() {
        val tab = storesTab("back@example.org")
        var map: GoogleMap? = null
        tab.binding.mapView.getMapAsync { map = it }
        // Panned to Graz, the map lists the store there; another tab, then the Stores tab again.
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(47.0709, 15.4380), 15f))
        assertEquals(listOf("Graz Hauptplatz"), listed(tab) { it == listOf("Graz Hauptplatz") })
        val tabs = tab.requireActivity().findViewById<BottomNavigationView>(R.id.bottomNav)!!
        tabs.selectedItemId = MainTab.HOME.id
        StartApp.settle()
        tabs.selectedItemId = MainTab.STORES.id
        assertEquals("Schwedenplatz", listed(tab) { it.firstOrNull() == "Schwedenplatz" }.first())
        assertEquals(LatLng(48.2115, 16.3775), map!!.cameraPosition.target)
    }
}
