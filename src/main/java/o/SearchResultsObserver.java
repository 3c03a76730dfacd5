/*
 * Lifecycle observer that passes each emitted value, cast to SearchViewModel.SearchResults, to a
 * static handler on the MapSearchDialog given at construction; a value of any other type fails the
 * cast.
 */
package o;

import com.jaldara.emea.features.stores.mapsearch.ui.MapSearchDialog;

public final class SearchResultsObserver implements androidx.lifecycle.Observer {
  private static int stateCounter;
  private static int asInterface = 1;

  public final MapSearchDialog IPackageStatsObserver;

  public SearchResultsObserver(MapSearchDialog mapSearchDialog) {
    this.IPackageStatsObserver = mapSearchDialog;
  }

  @Override
  public final void onChanged(Object obj) {
    // stateCounter is never assigned here, so it stays 0: asInterface becomes 15, i3 is 43, and
    // the even-only block is skipped.
    int i = stateCounter + 15;
    asInterface = i % 128;
    MapSearchDialog.onGetStatsCompleted(this.IPackageStatsObserver, (SearchViewModel.SearchResults) obj);
    int i3 = stateCounter + 43;
    asInterface = i3 % 128;
    if (i3 % 2 == 0) {
      Object obj2 = null;
      obj2.hashCode();
    }
  }
}
