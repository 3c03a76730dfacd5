/*
 * Wraps an already-inflated root view in a binding that exposes typed references to its children.
 * bind looks up four required children by id in a fixed order and casts the root itself to
 * setDividerDrawable. The included child is wrapped through
 * transparentColorBuilder.onGetStatsCompleted. The first lookup that returns null stops the
 * sequence, and the method throws a NullPointerException naming that id's resource. getRoot and
 * getBase both return the root captured at construction.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldara.emea.home.dashboard.DashboardCardContainer;

public final class StreetViewPanoramaOrientation$Builder implements ViewBinding {
    /**
     * Static counters shared by every instance; each update reduces its result modulo 128, keeping
     * the values within 0 to 127.
     */
    private static int stateIndex = 1;
    private static int stateSeed;
    public final ComponentActivity$ExtraData data;
    public final LinearLayout layout;
    /**
     * The root view; bind passes the same object as drawable, so both fields refer to it.
     */
    private final setDividerDrawable rootDrawable;
    public final setDividerDrawable drawable;
    public final DashboardCardContainer container;
    public final transparentColorBuilder builder;

    @Override
    public View getRoot() {
        int i = stateSeed + 19;
        stateIndex = i % 128;
        setDividerDrawable base = getBase();
        if (i % 2 == 0) {
            int quotient = 71 / 0;
        }
        return base;
    }

    private StreetViewPanoramaOrientation$Builder(setDividerDrawable rootDrawable, transparentColorBuilder builder,
            ComponentActivity$ExtraData data, LinearLayout layout, DashboardCardContainer container,
            setDividerDrawable drawable) {
        this.rootDrawable = rootDrawable;
        this.builder = builder;
        this.data = data;
        this.layout = layout;
        this.container = container;
        this.drawable = drawable;
    }

    public setDividerDrawable getBase() {
        stateSeed = (stateIndex + 99) % 128;
        setDividerDrawable base = rootDrawable;
        stateSeed = (stateIndex + 77) % 128;
        return base;
    }

    public static StreetViewPanoramaOrientation$Builder bind(View rootView) {
        stateIndex = (stateSeed + 7) % 128;
        int id = MarkerOptions.IPackageStatsObserver.includedLayout;
        // Each failed lookup breaks out of this block with id still set to the view that was
        // missing, so the error below names it; for example, a null contentLayout lookup reports
        // contentLayout.
        missing: {
            View includedView = ViewBindings.findChildViewById(rootView, id);
            if (includedView == null) {
                break missing;
            }
            stateIndex = (stateSeed + 123) % 128;
            // The included child is not stored as found; it is converted to a
            // transparentColorBuilder first.
            transparentColorBuilder builder = transparentColorBuilder.onGetStatsCompleted(includedView);
            id = MarkerOptions.IPackageStatsObserver.PackageStats;
            ComponentActivity$ExtraData data = (ComponentActivity$ExtraData) ViewBindings.findChildViewById(rootView, id);
            if (data == null) {
                break missing;
            }
            id = MarkerOptions.IPackageStatsObserver.contentLayout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missing;
            }
            id = MarkerOptions.IPackageStatsObserver.IconCompatParcelizer;
            DashboardCardContainer container = (DashboardCardContainer) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missing;
            }
            // A root of any other type raises ClassCastException here, after all four children
            // were already found.
            setDividerDrawable drawable = (setDividerDrawable) rootView;
            StreetViewPanoramaOrientation$Builder binding = new StreetViewPanoramaOrientation$Builder(drawable, builder,
                    data, layout, container, drawable);
            stateSeed = (stateIndex + 111) % 128;
            return binding;
        }
        // id holds the first required view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
