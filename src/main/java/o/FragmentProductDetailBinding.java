/*
 * Wraps an already inflated product detail root and looks each of its views up by id once, at
 * construction, through find. find fails at once with a NullPointerException that names the
 * missing id's resource. The public fields are therefore fixed for the binding's life, and getRoot
 * hands back the same root that bind was given.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldara.at.R;

/** View binding of layout/fragment_product_detail.xml: the product detail screen's views. */
public final class FragmentProductDetailBinding implements ViewBinding {
    /**
     * The view passed to bind; when its own id matches a lookup, the lookup returns this root.
     */
    private final View rootView;
    /** The customisation list. */
    public final RecyclerView b00630063c0063c0063;
    public final AppBarLayout onGetStatsCompleted;
    public final NutritionView PackageStats$1;
    public final Toolbar newArray;
    public final CollapsingToolbarLayout bcc006300630063c;
    /** The favourite button. */
    public final FloatingActionButton describeContents;
    public final ImageView bccc00630063c;
    /** Title and description. */
    public final TextView bc0063cc00630063;
    public final TextView bcc00630063c0063;
    /** The add / update / retry button. */
    public final Button IPackageStatsObserver$Stub;
    /** Calories. */
    public final TextView bcc0063cc0063;
    /** The disclaimer section, its text, its divider, the "more info" button and the notice. */
    public final View IPackageStatsObserver;
    public final TextView IPackageStatsObserver$Stub$dppppp;
    public final View onTransact;
    public final View asBinder;
    public final View bc00630063c0063c;
    /** The caption's divider and text. */
    public final View toString;
    public final TextView writeToParcel;
    /** Where messages are shown. */
    public final View PackageStats;

    /**
     * Lookups run in field order and the first missing id throws, so no binding is returned. A
     * layout that drops or renames any of these ids breaks bind for the whole screen.
     */
    private FragmentProductDetailBinding(View rootView) {
        this.rootView = rootView;
        b00630063c0063c0063 = find(rootView, R.id.product_detail_customisations);
        onGetStatsCompleted = find(rootView, R.id.product_detail_app_bar);
        PackageStats$1 = find(rootView, R.id.product_detail_nutrition);
        newArray = find(rootView, R.id.product_detail_toolbar);
        bcc006300630063c = find(rootView, R.id.product_detail_collapsing_toolbar);
        describeContents = find(rootView, R.id.product_detail_favourite);
        bccc00630063c = find(rootView, R.id.product_detail_image);
        bc0063cc00630063 = find(rootView, R.id.product_detail_title);
        bcc00630063c0063 = find(rootView, R.id.product_detail_description);
        IPackageStatsObserver$Stub = find(rootView, R.id.product_detail_action);
        bcc0063cc0063 = find(rootView, R.id.product_detail_calories);
        IPackageStatsObserver = find(rootView, R.id.product_detail_disclaimer_section);
        IPackageStatsObserver$Stub$dppppp = find(rootView, R.id.product_detail_disclaimer);
        onTransact = find(rootView, R.id.product_detail_disclaimer_divider);
        asBinder = find(rootView, R.id.product_detail_more_info);
        bc00630063c0063c = find(rootView, R.id.product_detail_notice);
        toString = find(rootView, R.id.product_detail_caption_divider);
        writeToParcel = find(rootView, R.id.product_detail_caption);
        PackageStats = find(rootView, R.id.product_detail_snackbar);
    }

    /**
     * T is inferred from the field being assigned, so a view of another class fails with
     * ClassCastException at that assignment rather than inside this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        // The root itself can be the view asked for (the coordinator messages are shown in).
        @SuppressWarnings("unchecked")
        T view = rootView.getId() == id ? (T) rootView : androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // findChildViewById gives null when no descendant carries the id; the message uses the
        // id's resource name so the missing view can be traced in the layout.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Nothing is inflated here: rootView must already hold the layout's hierarchy, and each call
     * builds a new binding with new lookups.
     */
    public static FragmentProductDetailBinding bind(View rootView) {
        return new FragmentProductDetailBinding(rootView);
    }
}
