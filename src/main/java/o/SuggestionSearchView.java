/*
 * Helper view that copies its own visibility and elevation onto the views it references inside a
 * ContainerLayout parent. readAttributes turns two XML attributes into flags, and
 * onAttachedToWindow applies them by looking up each referenced id in the parent. Later
 * setVisibility and setElevation calls trigger updateReferencedViews, and before layout
 * applyToContainer runs with the parent. configureMode does nothing here, and the class must be
 * subclassed.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public abstract class SuggestionSearchView extends ReferenceHelper {
    private boolean applyElevation;
    private boolean syncVisibility;
    /**
     * Elevation already added to the referenced views' translationZ, subtracted on the next attach
     * so repeated attaches do not stack.
     */
    private float appliedElevation;

    public SuggestionSearchView(Context context) {
        super(context);
    }

    public SuggestionSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestionSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        // attrs is null when the view is built from code, and then both flags stay false.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.Helper.attrs);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                // Only the attribute's presence is checked; its value is never read, so writing it
                // at all turns the flag on.
                if (attr == Styleable.Helper.syncVisibility) {
                    this.syncVisibility = true;
                } else if (attr == Styleable.Helper.applyElevation) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray must not be touched after recycle.
            a.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.syncVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            // Nothing is applied unless the direct parent is a ContainerLayout.
            if (parent instanceof ContainerLayout) {
                ContainerLayout rv = (ContainerLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Only the first referenceCount entries of referenceIds are visited.
                int N = this.referenceCount;
                for (int i = 0; i < N; i++) {
                    View view = rv.getViewById(this.referenceIds[i]);
                    // Ids with no matching view in the parent are skipped.
                    if (view != null) {
                        if (this.syncVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added once: with elevation 4 and translationZ 2
                        // the view gets 6, and a second attach keeps 6.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation - this.appliedElevation);
                        }
                    }
                }
                // Stored after the loop so every view in this pass subtracts the previous value;
                // if elevation changes from 4 to 6 before a re-attach, a view at 6 becomes 6 + 6 -
                // 4 = 8. Zero or negative elevation leaves the stored value unchanged.
                if (this.applyElevation && elevation > 0.0f) {
                    this.appliedElevation = elevation;
                }
            }
        }
    }

    @Override
    public void setVisibility(int v) {
        // The superclass call comes first so updateReferencedViews sees the new visibility;
        // setElevation below keeps the same order.
        super.setVisibility(v);
        updateReferencedViews();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        updateReferencedViews();
    }

    @Override
    protected void onPreLayout(ContainerLayout parent) {
        applyToContainer(parent);
    }

    /**
     * Accepts its arguments and ignores them.
     */
    public void configureMode(HelperWidget surface, int maxItems, int maxLines) {
    }
}
