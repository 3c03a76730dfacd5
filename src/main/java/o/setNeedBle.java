/*
 * Binds a view tree to typed fields. bind looks up each required child by id in a fixed order and
 * wraps the IconTitleActionBinding and deactivate children in their own bindings. It passes
 * everything to the private constructor and stops at the first missing view, whose id becomes the
 * resource name in the thrown NullPointerException. The root view is cast to
 * ComponentActivity$ExtraData and kept as parent, which getRoot returns through getParent. The
 * static counters sSequence and sStateCounter are shared by all instances and advanced by
 * getParent, bind and getRoot.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class setNeedBle implements ViewBinding {
    /**
     * Both counters are reduced modulo 128 whenever they are written, so they stay between 0 and
     * 127; for example, with sSequence at 0, getParent sets sStateCounter to (0 + 73) % 128 = 73.
     */
    private static int sStateCounter = 1;
    private static int sSequence;
    /**
     * The root view given to bind, stored under this type; getRoot hands it out as the binding's
     * root.
     */
    private final ComponentActivity$ExtraData parent;
    public final setStackedBackground background;
    public final TextView title;
    public final IconTitleActionBinding firstSource;
    public final setImeOptions imeOptions;
    public final IconTitleActionBinding secondSource;
    public final IconTitleActionBinding fourthSource;
    public final IconTitleActionBinding thirdSource;
    public final IconTitleActionBinding fifthSource;
    public final ImageView image;
    public final deactivate deactivateBinding;
    public final ProgressBar progress;
    public final TextView text;

    /**
     * Returns the root stored by bind, advancing the shared counters around the read.
     */
    public ComponentActivity$ExtraData getParent() {
        ComponentActivity$ExtraData componentActivity$ExtraData;
        int i2 = sSequence + 73;
        sStateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            componentActivity$ExtraData = this.parent;
        } else {
            componentActivity$ExtraData = this.parent;
            Object obj = null;
            obj.hashCode();
        }
        int i3 = sStateCounter + 89;
        sSequence = i3 % 128;
        return componentActivity$ExtraData;
    }

    /**
     * Each child is fetched with ViewBindings.findChildViewById and null-checked before the next
     * lookup, in this order: title, background, image, first source, deactivate, second source,
     * imeOptions, progress, text, third, fourth and fifth source. viewId is reassigned just before
     * every lookup, so when a check fails it still holds the id of the view that was not found.
     */
    public static setNeedBle bind(View view) {
        int i = sStateCounter + 35;
        sSequence = i % 128;
        int i2 = i % 2;
        // Id of the view being looked up; reported when it is missing.
        int viewId = setMinUpdateIntervalMillis.id.title;
        // title is looked up first; if it is absent, no further lookup runs and the exception
        // names the title id.
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (titleView != null) {
            int i3 = sSequence + 57;
            sStateCounter = i3 % 128;
            viewId = setMinUpdateIntervalMillis.id.newArray;
            // The cast runs before the null check: a null result casts without error, while a
            // child of another class throws ClassCastException rather than the missing-view
            // exception.
            setStackedBackground background = (setStackedBackground) ViewBindings.findChildViewById(view, viewId);
            if (i3 % 2 == 0) {
                int i4 = 27 / 0;
            }
            if (background != null) {
                viewId = setMinUpdateIntervalMillis.id.IconCompatParcelizer;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView != null) {
                    viewId = setMinUpdateIntervalMillis.id.MediaMetadataCompat$1;
                    // The source children are kept only as plain View, because the binding stores
                    // their IconTitleActionBinding wrappers and not the views themselves.
                    View firstSourceView = ViewBindings.findChildViewById(view, viewId);
                    if (firstSourceView != null) {
                        // The five IconTitleActionBinding fields are built from their found views through
                        // IconTitleActionBinding.IPackageStatsObserver, not by a direct cast.
                        IconTitleActionBinding firstSource = IconTitleActionBinding.IPackageStatsObserver(firstSourceView);
                        viewId = setMinUpdateIntervalMillis.id.MediaSessionCompat$QueueItem;
                        View deactivateView = ViewBindings.findChildViewById(view, viewId);
                        if (deactivateView != null) {
                            // The deactivate child gets its own nested binding, built by
                            // deactivate.bind from the found view.
                            deactivate deactivateBinding = deactivate.bind(deactivateView);
                            viewId = setMinUpdateIntervalMillis.id.RatingCompat;
                            View secondSourceView = ViewBindings.findChildViewById(view, viewId);
                            if (secondSourceView != null) {
                                int i5 = sSequence + 51;
                                sStateCounter = i5 % 128;
                                IconTitleActionBinding secondSource = IconTitleActionBinding.IPackageStatsObserver(secondSourceView);
                                viewId = setMinUpdateIntervalMillis.id.ParcelableVolumeInfo$1;
                                // As with background, the cast to setImeOptions happens before the
                                // null check on the result.
                                setImeOptions imeOptions = (setImeOptions) ViewBindings.findChildViewById(view, viewId);
                                if (i5 % 2 == 0) {
                                    int i6 = 25 / 0;
                                }
                                if (imeOptions != null) {
                                    viewId = setMinUpdateIntervalMillis.id.onActivityResult;
                                    // progress and text are stored directly as the found views
                                    // after their casts.
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                                    if (progressBar != null) {
                                        int i7 = sSequence + 33;
                                        sStateCounter = i7 % 128;
                                        viewId = setMinUpdateIntervalMillis.id.onNewIntent;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (i7 % 2 == 0) {
                                            Object obj = null;
                                            obj.hashCode();
                                        }
                                        if (textView != null) {
                                            int i8 = sStateCounter + 63;
                                            sSequence = i8 % 128;
                                            int i9 = i8 % 2;
                                            viewId = setMinUpdateIntervalMillis.id.onMenuItemSelected;
                                            View thirdSourceView = ViewBindings.findChildViewById(view, viewId);
                                            if (thirdSourceView != null) {
                                                IconTitleActionBinding thirdSource = IconTitleActionBinding.IPackageStatsObserver(thirdSourceView);
                                                viewId = setMinUpdateIntervalMillis.id.onRetainCustomNonConfigurationInstance;
                                                View fourthSourceView = ViewBindings.findChildViewById(view, viewId);
                                                if (fourthSourceView != null) {
                                                    int i10 = sSequence + 89;
                                                    sStateCounter = i10 % 128;
                                                    IconTitleActionBinding fourthSource = IconTitleActionBinding.IPackageStatsObserver(fourthSourceView);
                                                    viewId = setMinUpdateIntervalMillis.id.removeOnNewIntentListener;
                                                    View fifthSourceView = ViewBindings.findChildViewById(view, viewId);
                                                    if (i10 % 2 == 0) {
                                                        Object obj2 = null;
                                                        obj2.hashCode();
                                                    }
                                                    if (fifthSourceView != null) {
                                                        IconTitleActionBinding fifthSource = IconTitleActionBinding.IPackageStatsObserver(fifthSourceView);
                                                        // The root view itself is cast to
                                                        // ComponentActivity$ExtraData, so bind accepts only
                                                        // a root of that type. The constructor arguments
                                                        // follow the same order as the lookups above.
                                                        setNeedBle binding = new setNeedBle((ComponentActivity$ExtraData) view, titleView, background, imageView, firstSource, deactivateBinding, secondSource, imeOptions, progressBar, textView, thirdSource, fourthSource, fifthSource);
                                                        int i11 = sSequence + 69;
                                                        sStateCounter = i11 % 128;
                                                        if (i11 % 2 == 0) {
                                                            Object obj3 = null;
                                                            obj3.hashCode();
                                                        }
                                                        return binding;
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
        // Reached only when a lookup returned null. getResourceName turns the id left in viewId
        // into its resource name for the message; it throws Resources.NotFoundException instead if
        // that id has no resource.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the views found by bind. The parameters come in lookup order, and the five
     * IconTitleActionBinding parameters fill firstSource through fifthSource in turn.
     */
    private setNeedBle(ComponentActivity$ExtraData componentActivity$ExtraData, TextView textView, setStackedBackground setstackedbackground, ImageView imageView, IconTitleActionBinding locationSource, deactivate deactivate, IconTitleActionBinding locationSource2, setImeOptions setimeoptions, ProgressBar progressBar, TextView textView2, IconTitleActionBinding locationSource3, IconTitleActionBinding locationSource4, IconTitleActionBinding locationSource5) {
        this.parent = componentActivity$ExtraData;
        this.title = textView;
        this.background = setstackedbackground;
        this.image = imageView;
        this.firstSource = locationSource;
        this.deactivateBinding = deactivate;
        this.secondSource = locationSource2;
        this.imeOptions = setimeoptions;
        this.progress = progressBar;
        this.text = textView2;
        this.thirdSource = locationSource3;
        this.fourthSource = locationSource4;
        this.fifthSource = locationSource5;
    }

    /**
     * Satisfies ViewBinding by returning the parent root from getParent, after advancing the
     * shared counters.
     */
    @Override
    public View getRoot() {
        int i = sSequence + 73;
        sStateCounter = i % 128;
        ComponentActivity$ExtraData parent2 = getParent();
        int i2 = sSequence + 33;
        sStateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return parent2;
    }
}
