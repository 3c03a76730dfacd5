/*
 * Adapts the menu adapter's item-click callback to BottomSheetMenu.onItemClicked, forwarding the
 * clicked position along with the menu instance stored at construction.
 */
package o;

import com.jaldara.emea.ui.widgets.bottomsheetmenu.BottomSheetMenu;

public final class BottomSheetMenuItemListener implements BottomSheetMenuAdapter.ItemClickListener {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;
    /**
     * The menu whose static handler receives every clicked position; it never changes after
     * construction.
     */
    public final BottomSheetMenu menu;

    public BottomSheetMenuItemListener(BottomSheetMenu bottomSheetMenu) {
        this.menu = bottomSheetMenu;
    }

    @Override
    public final void onItemClick(int position) {
        int next = state + 117;
        seed = next % 128;
        BottomSheetMenu.onItemClicked(this.menu, position);
        next = state + 97;
        seed = next % 128;
    }
}
