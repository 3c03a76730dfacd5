/*
 * Runs a place search screen: each query goes to the repository with at most one request in
 * flight, and queries typed meanwhile are held and replayed when that request returns. Three
 * LiveData streams carry progress, the list items and the state of a chosen place. With an empty
 * query, refreshState shows the saved list from searchCircle; otherwise it shows the latest
 * results. updateBounds sets the box passed to later searches, and null is passed until it is
 * called.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.launch
import o.PlaceSuggestion as Place

internal class SearchViewModel(
    private val statsLauncher: AccountInfo,
    private val repository: PlacesSearch,
    private val searchCircle: SearchCircle,
) : ViewModel() {

    sealed class SearchState {
        /** Initially no query is made */
        object SearchIdle : SearchState()

        /** Screen is showing the progress of the search operations */
        object SearchLoading : SearchState()

        /** Screen has conducted the search and is ready to show results */
        object SearchDone : SearchState()

        class SearchError(val message: String?) : SearchState()
    }

    sealed class SearchResults {
        class Found(val list: List<Place>) : SearchResults()
        class Suggested(val list: List<Place>) : SearchResults()
        object Empty : SearchResults()
        object Hidden : SearchResults()
    }
    sealed class ActionState {
        object ActionIdle : ActionState()
        object ActionLoading : ActionState()
        class ActionError(val query: String?) : ActionState()
        class ActionSelected(val place: Place) : ActionState()
    }

    /**
     * Results of the last completed search that was not superseded; set to null after a failed
     * one.
     */
    private var lastResults: List<Place>? = null
    /**
     * Newest query typed while a search was loading. Each new one overwrites it, so only the
     * latest is replayed.
     */
    private var lastQuery: String? = null
    private var currentQuery: String = ""
    private var bounds: LatLngBounds? = null
    /**
     * Saved list shown for an empty query, read once at construction.
     */
    private var stateIndex: List<Place>? = searchCircle.getResults()

    private val searchLiveData: MutableLiveData<SearchState> = MutableLiveData()
    private val actionLiveData: MutableLiveData<ActionState> = MutableLiveData()
    private val itemsLiveData: MutableLiveData<SearchResults> = MutableLiveData()

    init {
        searchLiveData.postValue(SearchState.SearchIdle)
        actionLiveData.postValue(ActionState.ActionIdle)
    }

    fun onQueryChanged(query: String) {
        if (query.isEmpty()) {
            clearSearch()
        } else {
            // For example, typing "caf" while "ca" loads stores "caf". When "ca" returns, its
            // result is dropped and "caf" is searched instead.
            if (searchLiveData.value !is SearchState.SearchLoading) {
                searchPlaces(query)
            } else {
                lastQuery = query
            }
        }
    }

    /**
     * Does not cancel a running search; when that search ends, currentQuery is empty, so the saved
     * list is shown.
     */
    fun clearSearch() {
        lastQuery = null
        currentQuery = ""
        refreshState()
    }

    private fun searchPlaces(query: String) {
        currentQuery = query

        if (currentQuery.isEmpty()) {
            refreshState()
            return
        }
        // setValue here and in the callbacks requires the main thread.
        searchLiveData.value = SearchState.SearchLoading

        // Both callbacks first check for a pending query. If one exists, it is searched and the
        // finished result or error is discarded.
        repository.search(query, bounds, { list ->
            lastQuery?.let {
                searchPlaces(it)
                lastQuery = null
            } ?: run {
                lastResults = list
                searchLiveData.value = SearchState.SearchDone
                refreshState()
            }
        }, { exc ->
            lastQuery?.let {
                searchPlaces(it)
                lastQuery = null
            } ?: run {
                lastResults = null
                searchLiveData.value = SearchState.SearchError(exc.message)
                refreshState()
            }
        })
    }

    /**
     * Empty query gives Found or Empty from the saved list. Otherwise the result is Suggested, or
     * Hidden when the last search failed or found nothing.
     */
    private fun refreshState() {
        if (currentQuery.isEmpty()) {
            stateIndex.let { list ->
                if (list.isNullOrEmpty()) {
                    itemsLiveData.value = SearchResults.Empty
                } else {
                    itemsLiveData.value = SearchResults.Found(list)
                }
            }
        } else {
            lastResults.let { list ->
                if (list.isNullOrEmpty()) {
                    itemsLiveData.value = SearchResults.Hidden
                } else {
                    itemsLiveData.value = SearchResults.Suggested(list)
                }
            }
        }
    }

    fun onPlaceSelected(place: Place) {
        trackEvent(AnalyticsEvent.Search.PlaceSelected, null)
        onPlaceMarked(place)
        actionLiveData.value = ActionState.ActionLoading
        // The place is highlighted only when its fetched details carry a location, but
        // ActionSelected is posted either way.
        repository.fetchPlaceDetails(place, { withDetails ->
            if (withDetails.location != null) {
                searchCircle.highlight(withDetails)
            }
            actionLiveData.value = ActionState.ActionSelected(withDetails)
        }, {
            actionLiveData.value = ActionState.ActionError(it.message)
        })
    }

    fun onPlaceMarked(place: Place) {
        searchCircle.select(place)
    }


    fun updateBounds(center: LatLng) {

        // Offsetting the center by the same distance toward headings 45 and 225 gives opposite
        // corners of a box around it.
        val radius = 5000.0
        // Calculate the coordinates of the north-eastern and south-western bounds
        val ne = SearchGeometry.offset(center, radius, 45.0)
        val sw = SearchGeometry.offset(center, radius, 225.0)

        // Create a LatLngBounds object from the calculated coordinates
        bounds = LatLngBounds.Builder().include(ne).include(sw).build()
    }

    fun trackEvent(analyticsEvent: AnalyticsEvent, params: List<Pair<String, Any?>>?) {
        // Runs in viewModelScope, and runCatching discards any failure from refresh. The unchecked
        // cast lets null values in params pass through.
        viewModelScope.launch {
            runCatching {
                @Suppress("UNCHECKED_CAST")
                statsLauncher.refresh(analyticsEvent, params as List<Pair<String, Any>>?)
            }
        }
    }

    fun getSearchState(): LiveData<SearchState> {
        return searchLiveData
    }

    fun clearActions() {
        actionLiveData.value = ActionState.ActionIdle
    }

    fun getActionData(): LiveData<ActionState> =
        actionLiveData.map {
            if (it !is ActionState.ActionIdle) clearActions()
            it!!
        }

    fun getItems(): LiveData<SearchResults> {
        return itemsLiveData
    }
}
