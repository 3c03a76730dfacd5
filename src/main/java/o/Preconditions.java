/*
 * Builds a snackbar-style bottom bar. make finds a host parent, inflates one of two content
 * layouts depending on theme attributes, and sets the text and duration. setAction shows or hides
 * the action button and records the result in hasAction. getDuration then combines hasAction with
 * the accessibility service to adjust the display time. The nested SnackbarLayout stretches
 * full-width children inside its padding.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Bottom bar whose content view is a SnackbarContentLayout, which also serves as its content-view
 * callback.
 */
public class Preconditions extends BaseTransientBottomBar<Preconditions> {
    private static final int[] ATTRS_BUTTON_STYLE = {ResourceIds.LayoutIds.buttonStyleAttr};
    /**
     * hasActionStyle reads these two attributes by position, so index 0 and index 1 follow this
     * order.
     */
    private static final int[] ATTRS_CUSTOM_LAYOUT = {ResourceIds.LayoutIds.buttonStyleAttr, ResourceIds.LayoutIds.layoutAttr};
    private final AccessibilityManager accessibilityManager;
    /**
     * Set only by setAction and read by getDuration.
     */
    private boolean hasAction;

    private Preconditions(Context context, ViewGroup viewGroup, View view, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, viewGroup, view, contentViewCallback);
        // Taken from the parent's context and used only by getDuration.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Passing a null context makes createSnackbar use the found parent's context.
     */
    public static Preconditions make(View view, CharSequence charSequence, int duration) {
        return createSnackbar(null, view, charSequence, duration);
    }

    private static Preconditions createSnackbar(Context context, View view, CharSequence charSequence, int duration) {
        ViewGroup findSuitableParent = findSuitableParent(view);
        if (findSuitableParent != null) {
            if (context == null) {
                context = findSuitableParent.getContext();
            }
            // The inflated content serves as both the bar's view and its content-view callback, so
            // the layout root must be a SnackbarContentLayout or the cast throws.
            SnackbarContentLayout snackbarContent = (SnackbarContentLayout) LayoutInflater.from(context).inflate(hasActionStyle(context) ? ResourceIds.MenuIds.contentWithIcon : ResourceIds.MenuIds.contentDefault, findSuitableParent, false);
            Preconditions preconditions = new Preconditions(context, findSuitableParent, snackbarContent, snackbarContent);
            preconditions.setText(charSequence);
            preconditions.setDuration(duration);
            return preconditions;
        }
        // Reached when the walk up from the view finds no CoordinatorLayout or FrameLayout.
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

    /**
     * Returns true only when both attributes resolve. A missing one yields the default -1, so if
     * the first resolves and the second does not, the result is false.
     */
    private static boolean hasActionStyle(Context context) {
        boolean result = true;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ATTRS_CUSTOM_LAYOUT);
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        if (resourceId == -1 || resourceId2 == -1) {
            result = false;
        }
        return result;
    }

    /**
     * Walks up the parent chain. A CoordinatorLayout, or the FrameLayout with the
     * android.R.id.content ID, is returned at once. Any other FrameLayout is remembered, so the
     * outermost one seen becomes the fallback. Example: a view inside FrameLayout A inside
     * FrameLayout B, with neither a coordinator nor content, returns B. With no FrameLayout at all
     * the result is null.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup viewGroup = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                viewGroup = (ViewGroup) view;
            }
            // A null start view or a non-View parent ends the loop.
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        return viewGroup;
    }

    public Preconditions setText(CharSequence charSequence) {
        getMessageView().setText(charSequence);
        return this;
    }

    public Preconditions setAction(CharSequence charSequence, View.OnClickListener onClickListener) {
        TextView actionView = getActionView();
        // Empty text or a null listener hides the button, clears its listener and marks the bar as
        // having no action.
        if (TextUtils.isEmpty(charSequence) || onClickListener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            this.hasAction = false;
        } else {
            this.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(charSequence);
            actionView.setOnClickListener(view -> {
                onClickListener.onClick(view);
                // Runs after the caller's listener, so the bar dismisses with the action event on
                // every action click.
                dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
            });
        }
        return this;
    }

    @Override
    public int getDuration() {
        int duration = super.getDuration();
        // An indefinite duration is never shortened or extended.
        if (duration == LENGTH_INDEFINITE) {
            return LENGTH_INDEFINITE;
        }
        // On API 29 and later the accessibility service chooses the timeout from the declared
        // content flags. Without an action the flags are ICONS and TEXT only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The content declares icons and text; controls are added only when an action is
            // shown.
            int i = AccessibilityManager.FLAG_CONTENT_CONTROLS;
            int i2 = AccessibilityManager.FLAG_CONTENT_ICONS;
            if (!this.hasAction) {
                i = 0;
            }
            return this.accessibilityManager.getRecommendedTimeoutMillis(duration, i2 | AccessibilityManager.FLAG_CONTENT_TEXT | i);
        } else if (!this.hasAction || !this.accessibilityManager.isTouchExplorationEnabled()) {
            return duration;
        } else {
            return LENGTH_INDEFINITE;
        }
    }

    public Preconditions setActionTextColor(int color) {
        getActionView().setTextColor(color);
        return this;
    }

    private TextView getMessageView() {
        return getContentLayout().getMessageView();
    }

    private Button getActionView() {
        return getContentLayout().getActionView();
    }

    /**
     * Relies on the content layout being the bar view's first child.
     */
    private SnackbarContentLayout getContentLayout() {
        return (SnackbarContentLayout) this.view.getChildAt(0);
    }

    public static final class SnackbarLayout extends BaseTransientBottomBar.SnackbarBaseLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The superclass measures first, so the measured width and each child's height are
            // ready for the loop.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int childCount = getChildCount();
            int measuredWidth = getMeasuredWidth();
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            // MATCH_PARENT children are re-measured at an exact width inside the padding and
            // keep their measured height. For example, a width of 400 with 16 padding on each side
            // gives 368.
            for (int i3 = 0; i3 < childCount; i3++) {
                View childAt = getChildAt(i3);
                if (childAt.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    childAt.measure(View.MeasureSpec.makeMeasureSpec((measuredWidth - paddingLeft) - paddingRight, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(childAt.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
                }
            }
        }
    }
}
