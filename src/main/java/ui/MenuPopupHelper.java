/*
 * Shows a MenuModel in a popup anchored to a view, building the popup lazily and discarding it
 * after each dismissal. Settings are kept on the helper. getPopup builds a BaseMenuPopup on first
 * use, choosing WideMenuPopup or CompactMenuPopup by display size, and copies the settings into
 * it. When the popup reports dismissal through the internal listener, the reference is dropped, so
 * the next show builds a new popup, and the caller's listener is notified. forceShowIcon and the
 * callback are also pushed to a live popup; anchor and gravity changes are not.
 */
package ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {

    private final Context context;
    private final MenuModel menu;

    /**
     * Holds the overflowOnly constructor argument and is passed unchanged to either popup type.
     */
    private final boolean stateIndex;
    private final int popupStyleAttr;
    /**
     * The five-argument constructor passes 0 here.
     */
    private final int popupStyleRes;
    /**
     * Null until getPopup runs and set back to null by onPopupDismissed.
     */
    private BaseMenuPopup mPopup;
    private PopupWindow.OnDismissListener dismissListener;

    private View anchorView;

    private int gravity = Gravity.START;

    private boolean forceShowIcon;
    private PopupPresenter.Callback popupCallback;

    public MenuPopupHelper(
            Context context,
            MenuModel menu,
            View anchorView,
            boolean overflowOnly,
            int popupStyleAttr,
            int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.stateIndex = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public MenuPopupHelper(
            Context context,
            MenuModel menu,
            View anchorView,
            boolean overflowOnly,
            int popupStyleAttr) {
        this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setAnchorView(View anchor) {
        anchorView = anchor;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;

        if (mPopup != null) {
            mPopup.setForceShowIcon(forceShowIcon);
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void show() {
        // Throws only when no popup is showing and no anchor is set.
        if (!tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    public BaseMenuPopup getPopup() {
        if (mPopup == null) {
            mPopup = createPopup();
        }

        return mPopup;
    }

    public boolean tryShow() {
        // A popup already on screen is left where it is, so a second call does not move it.
        if (isShowing()) {
            return true;
        }

        if (anchorView == null) {
            return false;
        }

        showPopup(0, 0, false, false);
        return true;
    }

    public boolean tryShow(int x, int y) {
        if (isShowing()) {
            return true;
        }

        if (anchorView == null) {
            return false;
        }

        // Explicit coordinates turn on both the offsets and overlapping the anchor; the
        // no-argument form turns both off.
        showPopup(x, y, true, true);
        return true;
    }

    private BaseMenuPopup createPopup() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Point displaySize = new Point();
        // The real size covers the full display, including areas taken by system bars.
        Api17Impl.getRealSize(windowManager.getDefaultDisplay(), displaySize);

        // Displays whose smaller side reaches the threshold get the wide popup.
        boolean useWidePopup =
                Math.min(displaySize.x, displaySize.y)
                        >= context.getResources()
                        .getDimensionPixelSize(
                                AppCompatStyleDefaults.Dimen.wideMenuMinScreenSize);

        BaseMenuPopup popup;

        // For example a 1080 by 2340 display compares 1080 against the threshold dimension.
        if (useWidePopup) {
            popup = new WideMenuPopup(
                    context,
                    anchorView,
                    popupStyleAttr,
                    popupStyleRes,
                    stateIndex);
        } else {
            popup = new CompactMenuPopup(
                    context,
                    menu,
                    anchorView,
                    popupStyleAttr,
                    popupStyleRes,
                    stateIndex);
        }

        // Both popup types get the same menu and settings, in this order, after construction.
        popup.addMenu(menu);
        // The internal listener is what clears mPopup on dismissal, so a later show builds a fresh
        // popup.
        popup.setOnDismissListener(mInternalDismissListener);
        popup.setAnchorView(anchorView);
        popup.setCallback(popupCallback);
        popup.setForceShowIcon(forceShowIcon);
        popup.setGravity(gravity);
        return popup;
    }

    private void showPopup(int x, int y, boolean useOffsets, boolean overlapAnchor) {
        BaseMenuPopup popup = getPopup();
        popup.setOverlapAnchor(overlapAnchor);

        if (useOffsets) {
            // Half of 48 dp in pixels; at density 2.0 this is 48.
            int halfSize = (int) (48 * context.getResources().getDisplayMetrics().density / 2);

            int shiftedAnchor = GravityResolver.getAbsoluteGravity(gravity,
                    ViewSupport.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK;

            // When the resolved horizontal gravity is RIGHT, x moves left by the anchor's width: x
            // 300 with a 120-pixel anchor gives an offset of 180.
            if (shiftedAnchor == Gravity.RIGHT) {
                x -= anchorView.getWidth();
            }

            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            // The epicenter box is centered on the shifted point; x 180, y 50 and halfSize 48 give
            // the box (132, 2, 228, 98).
            Rect rect =
                    new Rect(
                            x - halfSize,
                            y - halfSize,
                            x + halfSize,
                            y + halfSize);

            popup.setEpicenterBounds(rect);
        }

        popup.show();
    }

    public void dismiss() {
        // Does nothing when no popup exists or it is already hidden.
        if (isShowing()) {
            mPopup.dismiss();
        }
    }

    protected void onPopupDismissed() {
        // The reference is cleared before the caller's listener runs, so a listener that calls
        // isShowing sees false and show builds a new popup.
        mPopup = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public boolean isShowing() {
        return mPopup != null && mPopup.isShowing();
    }

    /**
     * Registered on every popup by createPopup, so onPopupDismissed runs for each popup this
     * helper builds.
     */
    private final PopupWindow.OnDismissListener mInternalDismissListener =
            new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onPopupDismissed();
                }
            };

    public void setPopupCallback(PopupPresenter.Callback callback) {
        popupCallback = callback;
        // Applied to a popup already built; otherwise createPopup applies it when the next popup
        // is built.
        if (mPopup != null) {
            mPopup.setCallback(popupCallback);
        }
    }

    static class Api17Impl {
        /**
         * Fills point with the display's full width and height in pixels.
         */
        static void getRealSize(Display display, Point point) {
            display.getRealSize(point);
        }
    }
}
