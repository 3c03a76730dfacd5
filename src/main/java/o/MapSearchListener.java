package o;

import com.jaldara.emea.features.stores.mapsearch.ui.MapSearchDialog;

import common.ChangeObserver;

public final class MapSearchListener implements ChangeObserver {
    public final MapSearchDialog mapSearchDialog;

    public MapSearchListener(MapSearchDialog mapSearchDialog) {
        this.mapSearchDialog = mapSearchDialog;
    }

    @Override // o.ChangeObserver
    public final void onChanged(Object obj) {
        // Any observed value that is not a SearchViewModel.ActionState throws ClassCastException here.
        MapSearchDialog.handleStatus(mapSearchDialog, (SearchViewModel.ActionState) obj);
    }
}
