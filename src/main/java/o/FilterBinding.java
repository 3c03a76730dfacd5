/*
 * Binds a filter screen's root view and nine required child views into one object, looking each
 * child up by resource ID in a fixed order. bind casts the root to TouchFilterView and keeps it
 * privately, exposing it through getFilterView and getRoot, while the children are public final
 * fields. If any lookup returns null, construction stops and a NullPointerException naming that
 * child's resource is thrown, so no binding is built with a null child.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;

public final class FilterBinding implements ViewBinding {

    /**
     * Root view passed to bind; it is the root itself, not a looked-up child.
     */
    private final TouchFilterView touchView;
    public final FilterEditText filterEdit;
    public final FilterPanelView array;
    public final Button button;
    public final FilterOptionView first;
    public final FilterOptionView second;
    public final FilterOptionView third;
    public final FilterOptionView fourth;
    public final FilteredTouchView fifth;
    public final FilterEditText sixth;

    public TouchFilterView getFilterView() {
        return touchView;
    }

    private FilterBinding(
            TouchFilterView filterView,
            FilterEditText allowFilterButton,
            FilterPanelView toolbar, Button navigationIcon,
            FilterOptionView allowFilterView,
            FilterOptionView silentSwitch,
            FilterOptionView crossProfile,
            FilterOptionView allowCollapse,
            FilteredTouchView allowScroll,
            FilterEditText headerSubtitle) {
        this.touchView = filterView;
        this.filterEdit = allowFilterButton;
        this.array = toolbar;
        this.button = navigationIcon;
        this.first = allowFilterView;
        this.second = silentSwitch;
        this.third = crossProfile;
        this.fourth = allowCollapse;
        this.fifth = allowScroll;
        this.sixth = headerSubtitle;
    }

    /**
     * Each step assigns id before its lookup, so when a null result breaks out of the labeled
     * block, id still holds the ID that failed; for example, a missing button leaves id equal to
     * ResourceIds.ids.buttonId.
     */
    public static FilterBinding bind(View view) {
        int id;
        missingId: {
            id = ResourceIds.ids.filterId;
            FilterEditText filterEdit = (FilterEditText) ViewBindings.findChildViewById(view, id);
            if (filterEdit == null) {
                break missingId;
            }

            id = ResourceIds.ids.arrayId;
            FilterPanelView array = (FilterPanelView) ViewBindings.findChildViewById(view, id);
            if (array == null) {
                break missingId;
            }

            id = ResourceIds.ids.buttonId;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.ids.optionsId;
            FilterOptionView first = (FilterOptionView) ViewBindings.findChildViewById(view, id);
            if (first == null) {
                break missingId;
            }

            id = ResourceIds.ids.options1Id;
            FilterOptionView second = (FilterOptionView) ViewBindings.findChildViewById(view, id);
            if (second == null) {
                break missingId;
            }

            id = ResourceIds.ids.options2Id;
            FilterOptionView third = (FilterOptionView) ViewBindings.findChildViewById(view, id);
            if (third == null) {
                break missingId;
            }

            id = ResourceIds.ids.options3Id;
            FilterOptionView fourth = (FilterOptionView) ViewBindings.findChildViewById(view, id);
            if (fourth == null) {
                break missingId;
            }

            id = ResourceIds.ids.filteredId;
            FilteredTouchView fifth = (FilteredTouchView) ViewBindings.findChildViewById(view, id);
            if (fifth == null) {
                break missingId;
            }

            id = ResourceIds.ids.sixthId;
            FilterEditText sixth = (FilterEditText) ViewBindings.findChildViewById(view, id);
            if (sixth == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root is cast unchecked, so a root
            // of another type throws ClassCastException here rather than the missing-view error.
            return new FilterBinding((TouchFilterView) view, filterEdit, array, button, first, second, third, fourth, fifth, sixth);
        }
        // getResourceName turns the failed ID into its package:type/entry name, which the message
        // appends after the fixed prefix.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Delegates to getFilterView, so both return the same root object.
        return getFilterView();
    }
}
