/*
 * Static helpers that pass popup calls straight through to `PopupWindow`, grouped under two nested
 * holder classes. `DropDownImpl` shows the popup anchored to a view with x and y offsets and a
 * gravity. `LayoutImpl` sets whether the popup overlaps its anchor and which window layout type it
 * uses. The public methods only delegate, so each result and any exception come from `PopupWindow`
 * itself.
 */
package o;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupCompat {
    static class DropDownImpl {
        DropDownImpl() {
        }

        static void showAsDropDown(PopupWindow popupWindow, View view, int xOffset, int yOffset, int gravity) {
            popupWindow.showAsDropDown(view, xOffset, yOffset, gravity);
        }
    }

    static class LayoutImpl {
        LayoutImpl() {
        }

        static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }

        static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }
    }

    public static void showAsDropDown(PopupWindow popupWindow, View view, int xOffset, int yOffset, int gravity) {
        DropDownImpl.showAsDropDown(popupWindow, view, xOffset, yOffset, gravity);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        LayoutImpl.setOverlapAnchor(popupWindow, overlapAnchor);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        LayoutImpl.setWindowLayoutType(popupWindow, layoutType);
    }
}
