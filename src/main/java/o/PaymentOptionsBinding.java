/*
 * Builds a holder for the payment_options layout: inflate creates the view, adds it to the parent
 * when asked, and passes it to bind, which finds four required children and stores them with the
 * root ConstraintLayout. Both getRoot and getRootView return the stored root, and getRoot reaches
 * it through getRootView. The two static counters are shared by every instance and advanced by
 * each call; the returned views never depend on their values.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PaymentOptionsBinding implements ViewBinding {
    // Counters advanced on every call; the parity of a sum picks the branch taken.
    private static int sCursor = 1;
    /**
     * Partner of sCursor; every write goes through % 128, so both stay within 0..127.
     */
    private static int sIndex;
    /**
     * The public view fields are final and assigned once, from the views bind found.
     */
    public final TextView descriptionView;
    private final ConstraintLayout rootView;
    public final PanoramaPresenter presenter;
    public final TextView subtitleView;
    public final TextView titleView;

    @Override // o.RootViewHolder
    public View getRoot() {
        // Worked example: with sCursor at its start value 1, i is 96, so sIndex becomes 96 and i2
        // is 0; i2 is never read.
        int i = sCursor + 95;
        sIndex = i % 128;
        int i2 = i % 2;
        // getRootView advances the counters a second time before this method advances them again.
        ConstraintLayout rootView2 = getRootView();
        int i3 = sIndex + 47;
        sCursor = i3 % 128;
        int i4 = i3 % 2;
        return rootView2;
    }

    public ConstraintLayout getRootView() {
        int i = sIndex + 29;
        sCursor = i % 128;
        int i2 = i % 2;
        ConstraintLayout rootView2 = this.rootView;
        int i3 = sCursor + 53;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return rootView2;
    }

    /**
     * Private, so instances come only from bind, which supplies non-null views.
     */
    private PaymentOptionsBinding(ConstraintLayout rootLayout, TextView textView, TextView textView2, TextView textView3, PanoramaPresenter panoramaPresenter) {
        this.rootView = rootLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.descriptionView = textView3;
        this.presenter = panoramaPresenter;
    }

    public static PaymentOptionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = sCursor + 87;
        sIndex = i % 128;
        int i1 = i % 2;
        // Always inflated with attach false; the parent only supplies layout parameters here, and
        // attaching is done below by addView.
        View inflate = layoutInflater.inflate(Res.Layout2.payment_options, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it.
        if (attachToParent) {
            int i2 = sIndex + 13;
            sCursor = i2 % 128;
            if (i2 % 2 == 0) {
                viewGroup.addView(inflate);
                int i3 = 47 / 0;
            } else {
                viewGroup.addView(inflate);
            }
            int i5 = sCursor + 23;
            sIndex = i5 % 128;
            int i6 = i5 % 2;
        }
        // bind runs on the inflated view whether or not it was attached, so a missing child fails
        // even after the view was added to the parent.
        return bind(inflate);
    }

    /**
     * Looks up title, subtitle, description and presenter in that order. The first one missing
     * stops the search. The view itself must be a ConstraintLayout, or the cast at construction throws
     * ClassCastException.
     */
    public static PaymentOptionsBinding bind(View view) {
        int i = sIndex + 49;
        sCursor = i % 128;
        // id holds the last looked-up view, named in the error if it is missing
        int id = Res.ViewIds.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (textView != null) {
            id = Res.ViewIds.subtitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = Res.ViewIds.description;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    int i3 = sCursor + 1;
                    sIndex = i3 % 128;
                    int i4 = i3 % 2;
                    id = Res.ViewIds.presenter;
                    PanoramaPresenter panoramaPresenter = (PanoramaPresenter) ViewBindings.findChildViewById(view, id);
                    if (panoramaPresenter != null) {
                        // Reached only when all four lookups succeed; the cast of view happens
                        // here, after every child was found.
                        return new PaymentOptionsBinding((ConstraintLayout) view, textView, textView2, textView3, panoramaPresenter);
                    }
                }
            }
        }
        // Example: if title and subtitle are found but description is null, id was last set to
        // Res.ViewIds.description, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
