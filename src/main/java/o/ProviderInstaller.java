/*
 * Binds the provider installer layout: a setStackedBackground root with a button, four text views
 * and children of the types setStyle, CrashlyticsControllerView, resetOverride and setImeOptions,
 * each kept as a field. inflate builds the tree unattached, optionally adds it to parent, then
 * passes it to bind, which casts the root and looks up nine children by ID one after another. The
 * binding is created only when every lookup succeeds; the first miss ends the chain with an
 * exception naming that ID. getRoot and onGetStatsCompleted both return the root, the second as a
 * plain View. The static seed and lastState are shared by all instances and stay within 0 to 127.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class ProviderInstaller implements ViewBinding {
    // Counters stepped on each call; some parities take a branch that throws.
    private static int seed = 1;
    private static int lastState;
    public final CrashlyticsControllerView actionBar;
    public final setImeOptions background;
    public final TextView hintView;
    public final TextView footer;
    public final TextView subtitleView;
    public final TextView titleView;
    public final setStyle style;
    private final setStackedBackground root;
    public final Button button;
    /**
     * bind passes the root view for both root and this field, so the two always refer to the same
     * object.
     */
    public final setStackedBackground override;
    public final resetOverride stateIndex;

    /**
     * Only bind calls this; apart from the root given first, the arguments follow bind's lookup
     * order.
     */
    private ProviderInstaller(setStackedBackground root, Button button, setStackedBackground backgroundView, TextView titleView, setStyle style, TextView footer, CrashlyticsControllerView actionBar, TextView hintView, TextView subtitleView, resetOverride stateIndex, setImeOptions background) {
        this.root = root;
        this.button = button;
        this.override = backgroundView;
        this.titleView = titleView;
        this.style = style;
        this.footer = footer;
        this.actionBar = actionBar;
        this.hintView = hintView;
        this.subtitleView = subtitleView;
        this.stateIndex = stateIndex;
        this.background = background;
    }

    public final setStackedBackground getRoot() {
        int i = seed + 9;
        lastState = i % 128;
        if (i % 2 != 0) {
            setStackedBackground root = this.root;
            Object obj = null;
            obj.hashCode();
            return root;
        }
        return this.root;
    }

    public final View onGetStatsCompleted() {
        // getRoot below rewrites lastState from seed + 9, so after this call lastState comes from
        // that step; from seed 1 it ends at 10.
        int i = seed + 119;
        lastState = i % 128;
        if (i % 2 != 0) {
            setStackedBackground root = getRoot();
            Object obj = null;
            obj.hashCode();
            return root;
        }
        return getRoot();
    }

    public static ProviderInstaller inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int i = seed + 109;
        lastState = i % 128;
        int parity = i % 2;
        // attachToRoot false keeps inflate returning the new tree rather than parent; parent must
        // be non-null when attachToRoot is true, since addView is called on it.
        View inflate = inflater.inflate(ProviderResourceIds.layout.provider_installer, parent, false);
        if (attachToRoot) {
            int j = seed + 63;
            lastState = j % 128;
            int attachParity = j % 2;
            parent.addView(inflate);
        }
        ProviderInstaller binding = bind(inflate);
        // bind may have changed seed, so this step uses the seed bind left behind.
        int k = seed + 77;
        lastState = k % 128;
        int resultParity = k % 2;
        return binding;
    }

    public static ProviderInstaller bind(View view) {
        int i = seed + 49;
        lastState = i % 128;
        int id = ProviderResourceIds.providerId.providerButton;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (button != null) {
            // The root is cast once the button is found, so a root that is not a
            // setStackedBackground fails with ClassCastException, not the missing-view message.
            setStackedBackground backgroundView = (setStackedBackground) view;
            id = ProviderResourceIds.providerId.providerTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ProviderResourceIds.providerId.providerStyle;
                setStyle style = (setStyle) ViewBindings.findChildViewById(view, id);
                if (style != null) {
                    // From here the roles swap and seed is derived from lastState. Starting fresh,
                    // bind sets lastState to 50, this step sets seed to 11, the step before the
                    // state lookup sets seed to 37 and the one before the options lookup sets
                    // lastState to 26.
                    int j = lastState + 89;
                    seed = j % 128;
                    id = ProviderResourceIds.providerId.providerFooter;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (j % 2 == 0) {
                        Object[] objArr = null;
                        int length = objArr.length;
                    }
                    if (textView2 != null) {
                        // Each lookup sits inside the success of the one before, so a missing
                        // child skips every lookup after it.
                        id = ProviderResourceIds.providerId.providerActionBar;
                        CrashlyticsControllerView controllerView = (CrashlyticsControllerView) ViewBindings.findChildViewById(view, id);
                        if (controllerView != null) {
                            id = ProviderResourceIds.providerId.providerHint;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = ProviderResourceIds.providerId.providerSubtitle;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    int k = lastState + 115;
                                    seed = k % 128;
                                    id = ProviderResourceIds.providerId.providerState;
                                    resetOverride resetoverride = (resetOverride) ViewBindings.findChildViewById(view, id);
                                    if (k % 2 == 0) {
                                        Object obj = null;
                                        obj.hashCode();
                                    }
                                    if (resetoverride != null) {
                                        int n = seed + 117;
                                        lastState = n % 128;
                                        id = ProviderResourceIds.providerId.providerOptions;
                                        setImeOptions setimeoptions = (setImeOptions) ViewBindings.findChildViewById(view, id);
                                        if (n % 2 != 0) {
                                            Object obj = null;
                                            obj.hashCode();
                                        }
                                        if (setimeoptions != null) {
                                            return new ProviderInstaller(backgroundView, button, backgroundView, textView, style, textView2, controllerView, textView3, textView4, resetoverride, setimeoptions);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still holds that lookup's identifier, which
        // getResourceName turns into readable text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
