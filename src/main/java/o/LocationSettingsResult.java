/*
 * Binds one inflated layout to typed fields for its root and thirteen child views, so callers
 * reach each child without doing their own lookups. The static factory takes the already inflated
 * root, looks each child up by id in a fixed order, and stops at the first one that is absent,
 * reporting that view's resource name in a NullPointerException. On success, the private
 * constructor sets every field once, storing the root as both rootLayout and rootView.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LocationSettingsResult implements ViewBinding
{
    /**
     * The same object as rootView; getRoot and getRootLayout both return it.
     */
    private final setAllowCollapse rootLayout;
    public final ImageView badge;
    public final TabStrip configuration;
    public final setImeOptions firstButton;
    public final ImageView icon;
    public final ImageWrapperView imageWrapper;
    public final setImeOptions secondButton;
    public final setAllowCollapse detailContainer;
    public final setAllowCollapse rootView;
    public final setImeOptions stateIndex;
    public final setImeOptions fourthButton;
    public final setImeOptions fifthButton;
    public final setImeOptions sixthButton;
    public final TextView subtitleText;
    public final TextView titleText;

    @Override
    public final View getRoot() {
        // Meets the ViewBinding contract by returning the root layout, which is the view the
        // binding was built from.
        return this.getRootLayout();
    }

    /**
     * Private, so instances come only from onGetStatsCompleted, after every lookup has succeeded,
     * which means no argument is null.
     */
    private LocationSettingsResult(final setAllowCollapse rootLayout, final ImageView icon, final ImageWrapperView imageWrapper, final setAllowCollapse rootView, final setImeOptions firstButton, final setImeOptions secondButton, final setImeOptions stateIndex, final setImeOptions fourthButton, final setImeOptions fifthButton, final setImeOptions sixthButton, final TextView titleText, final ImageView badge, final TabStrip configuration, final setAllowCollapse detailContainer, final TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.imageWrapper = imageWrapper;
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.stateIndex = stateIndex;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.titleText = titleText;
        this.badge = badge;
        this.configuration = configuration;
        this.detailContainer = detailContainer;
        this.subtitleText = subtitleText;
    }

    public final setAllowCollapse getRootLayout() {
        return this.rootLayout;
    }

    /**
     * view must be the layout's root and of type setAllowCollapse; otherwise the cast throws
     * ClassCastException once the first two lookups have passed. findChildViewById searches only
     * below view.
     */
    public static LocationSettingsResult onGetStatsCompleted(final View view) {
        // id of the last view looked up, reported if it is missing
        int id = setMinUpdateIntervalMillis.id.IPackageStatsObserver;
        // The lookup order decides which id is reported: the first absent view in this order is
        // named, even if later ones are missing too.
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = setMinUpdateIntervalMillis.id.write;
            final ImageWrapperView imageWrapperView = (ImageWrapperView)ViewBindings.findChildViewById(view, id);
            if (imageWrapperView != null) {
                final setAllowCollapse rootLayout = (setAllowCollapse)view;
                id = setMinUpdateIntervalMillis.id.PlaybackStateCompat;
                final setImeOptions setImeOptions = (setImeOptions)ViewBindings.findChildViewById(view, id);
                if (setImeOptions != null) {
                    id = setMinUpdateIntervalMillis.id.initViewTreeOwners;
                    final setImeOptions setImeOptions2 = (setImeOptions)ViewBindings.findChildViewById(view, id);
                    if (setImeOptions2 != null) {
                        id = setMinUpdateIntervalMillis.id.ResultReceiver$1;
                        final setImeOptions setImeOptions3 = (setImeOptions)ViewBindings.findChildViewById(view, id);
                        if (setImeOptions3 != null) {
                            id = setMinUpdateIntervalMillis.id.createFullyDrawnExecutor;
                            final setImeOptions setImeOptions4 = (setImeOptions)ViewBindings.findChildViewById(view, id);
                            if (setImeOptions4 != null) {
                                id = setMinUpdateIntervalMillis.id.access$001;
                                final setImeOptions setImeOptions5 = (setImeOptions)ViewBindings.findChildViewById(view, id);
                                if (setImeOptions5 != null) {
                                    id = setMinUpdateIntervalMillis.id.addOnContextAvailableListener;
                                    final setImeOptions setImeOptions6 = (setImeOptions)ViewBindings.findChildViewById(view, id);
                                    if (setImeOptions6 != null) {
                                        id = setMinUpdateIntervalMillis.id.onTrimMemory;
                                        final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = setMinUpdateIntervalMillis.id.onRetainNonConfigurationInstance;
                                            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                                            if (imageView2 != null) {
                                                id = setMinUpdateIntervalMillis.id.removeMenuProvider;
                                                final TabStrip rootTelemetryConfiguration = (TabStrip)ViewBindings.findChildViewById(view, id);
                                                if (rootTelemetryConfiguration != null) {
                                                    id = setMinUpdateIntervalMillis.id.removeOnConfigurationChangedListener;
                                                    final setAllowCollapse setAllowCollapse2 = (setAllowCollapse)ViewBindings.findChildViewById(view, id);
                                                    if (setAllowCollapse2 != null) {
                                                        id = setMinUpdateIntervalMillis.id.reportFullyDrawn;
                                                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                                        if (textView2 != null) {
                                                            // The root is passed twice, filling rootLayout and
                                                            // rootView. The children fill fields in lookup
                                                            // order; for example, the first ImageView becomes
                                                            // icon, the second becomes badge, and the third
                                                            // setImeOptions becomes stateIndex.
                                                            return new LocationSettingsResult(rootLayout, imageView, imageWrapperView, rootLayout, setImeOptions, setImeOptions2, setImeOptions3, setImeOptions4, setImeOptions5, setImeOptions6, textView, imageView2, rootTelemetryConfiguration, setAllowCollapse2, textView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value set just before the failed lookup, because each assignment
        // comes before its find. getResourceName throws Resources.NotFoundException if that id has
        // no resource.
        final String resourceName = view.getResources().getResourceName(id);
        // A missing view throws instead of returning null, so callers never hold a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
