/*
 * Drives the end icon of a text field that works as a dropdown over an AutoCompleteTextView.
 * Touch-ups on the field, the click listener handed out by getOnClickListener, and accessibility
 * click or focus events all reach toggleDropdown, which opens or closes the popup. markTouched
 * stamps the time so that a second trigger within 300 ms is swallowed instead of undoing the
 * first, such as the click that follows a touch-up or a click just after the popup dismissed
 * itself. Each change of the expanded flag fades the icon out, refreshes it, then fades it back
 * in. initialize() must run before binding or toggling, because it creates the animators and
 * fetches the accessibility manager.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

class TelemetryData extends AbstractSafeParcelable {
    /**
     * Always true, set in the static block; it selects the animated icon, the dismiss listener and
     * the animated setExpanded path.
     */
    private static final boolean dismissListenerEnabled;
    /**
     * Accessibility manager fetched in initialize() and null before that; onBindEditText,
     * afterTextChanged and the accessibility callbacks all read it.
     */
    private AccessibilityManager stateIndex;
    /**
     * Set by markTouched and cleared by toggleDropdown once consumed or once the debounce window
     * expires; while it is set, the next toggle is ignored.
     */
    private boolean touchPending;
    private boolean hasFocus;
    private ValueAnimator fadeInAnimator;
    private ValueAnimator fadeOutAnimator;
    private AutoCompleteTextView autoCompleteView;
    private final int hideDuration;
    private final int showDuration;
    private final TimeInterpolator interpolator;
    /**
     * Whether the dropdown counts as open; it decides isTouchable and which way toggleDropdown
     * flips. It can differ from isPopupShowing until afterTextChanged's posted check syncs the
     * two.
     */
    private boolean expanded;
    private final View.OnClickListener clickListener = v -> {
        toggleDropdown();
    };
    /**
     * Losing focus collapses the icon state and drops any pending touch, so the first trigger
     * after refocusing toggles normally.
     */
    private final View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        this.hasFocus = hasFocus;
        refreshIconState();
        if (!this.hasFocus) {
            setExpanded(false);
            touchPending = false;
        }

    };
    /**
     * Runs on touch-exploration state changes. For a bound, non-editable field, the icon gets 2
     * when the flag is true and 1 otherwise, which match View's IMPORTANT_FOR_ACCESSIBILITY_NO and
     * _YES.
     */
    private final TouchExploration.StateChangeListener popupListener = isFocused -> {
        if (this.autoCompleteView != null && !TextInputs.isEditable(autoCompleteView)) {
            ViewAccessibility.setImportantForAccessibility(this.iconView, isFocused ? 2 : 1);
        }
    };
    /**
     * A second trigger that arrives within this many milliseconds of markTouched is swallowed.
     */
    private static final long CLICK_DEBOUNCE_MS = 300L;
    /**
     * Starting at Long.MAX_VALUE makes the current time minus it negative, so isDebounceExpired
     * reports true before the first touch.
     */
    private long lastTouchTime;

    TelemetryData(SafeParcelReader context) {
        super(context);
        this.lastTouchTime = Long.MAX_VALUE;
        // Both durations read the same theme attribute but pass different defaults: 67 for the
        // fade-in and 50 for the fade-out.
        this.showDuration = ThemeMotion.resolveDuration(context.getContext(), ResourceIds.LayoutIds.fadeDuration, 67);
        this.hideDuration = ThemeMotion.resolveDuration(context.getContext(), ResourceIds.LayoutIds.fadeDuration, 50);
        this.interpolator = ThemeMotion.resolveInterpolator(context.getContext(), ResourceIds.LayoutIds.fadeInterpolator, Interpolators.DEFAULT);
    }

    @Override
    void initialize() {
        this.setupAnimators();
        this.stateIndex = (AccessibilityManager) context.getSystemService("accessibility");
    }

    @Override
    void onClear() {
        // Detaches the listeners installed by setupTouchListeners; the null check covers a clear
        // that happens before any EditText was bound.
        if (this.autoCompleteView != null) {
            this.autoCompleteView.setOnTouchListener(null);
            if (dismissListenerEnabled) {
                this.autoCompleteView.setOnDismissListener(null);
            }
        }

    }

    @Override
    public TouchExploration.StateChangeListener getCallback() {
        return this.popupListener;
    }

    @Override
    int getAutoCompleteMode() {
        return dismissListenerEnabled ? ResourceIds.IconIds.dropdownAnimated : ResourceIds.IconIds.dropdownStatic;
    }

    @Override
    int getMenuResId() {
        return ResourceIds.DrawableIds.dropdownMenu;
    }

    @Override
    boolean isTouchable() {
        return this.expanded;
    }

    @Override
    boolean hasSuggestions() {
        return this.hasFocus;
    }

    @Override
    View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    @Override
    boolean shouldHideOnClick() {
        return true;
    }

    @Override
    public void onBindEditText(final EditText editText) {
        // Throws if the field is not an AutoCompleteTextView, before any listener is attached.
        this.autoCompleteView = castToAutoComplete(editText);
        this.setupTouchListeners();
        inputLayout.setErrorIconDrawable(null);
        // For a non-editable field with touch exploration already on, the icon is hidden from
        // accessibility at once, as popupListener would do on a later state change.
        if (!TextInputs.isEditable(editText) && this.stateIndex.isTouchExplorationEnabled()) {
            ViewAccessibility.setImportantForAccessibility(this.iconView, 2);
        }

        inputLayout.setEndIconVisible(true);
    }

    @Override
    boolean isSelectable() {
        return true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With touch exploration on, an editable field whose icon lacks focus closes the popup on
        // every text change.
        if (this.stateIndex.isTouchExplorationEnabled() && TextInputs.isEditable(autoCompleteView) && !this.iconView.hasFocus()) {
            this.autoCompleteView.dismissDropDown();
        }

        // Posted, so it runs after the current change is handled. expanded then mirrors whether
        // the popup is really showing, and touchPending takes the same value without restamping
        // the time, so it swallows a trigger only while the last markTouched is under 300 ms old.
        this.autoCompleteView.post(() -> {
            boolean isPopupShowing = this.autoCompleteView.isPopupShowing();
            this.setExpanded(isPopupShowing);
            this.touchPending = isPopupShowing;
        });
    }

    @Override
    View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        // A non-editable field is reported with Spinner's class name.
        if (!TextInputs.isEditable(autoCompleteView)) {
            info.setClassName(Spinner.class.getName());
        }

        // When the node is flagged as showing its hint, the hint text is removed from the node
        // info.
        if (info.isShowingHint()) {
            info.setHint((CharSequence) null);
        }

    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        if (this.stateIndex.isEnabled() && !TextInputs.isEditable(this.autoCompleteView)) {
            // This applies only to a non-editable field while accessibility is enabled. A click
            // event (type 1) toggles the dropdown. An accessibility-focus event (32768,
            // TYPE_VIEW_ACCESSIBILITY_FOCUSED) also toggles it when expanded is true but the popup
            // has closed, which brings the two back in line.
            boolean doNotAffectPopupMenu = event.getEventType() == 32768 && this.expanded && !this.autoCompleteView.isPopupShowing();
            if (event.getEventType() == 1 || doNotAffectPopupMenu) {
                this.toggleDropdown();
                this.markTouched();
            }
        }
    }

    @Override
    boolean isActionable() {
        return true;
    }

    @Override
    boolean isModeSupported(int typeHint) {
        // Any nonzero hint counts as supported; only 0 is rejected.
        return typeHint != 0;
    }

    /**
     * Toggle rule: an expired window clears touchPending first, and a touch that is still pending
     * is consumed while nothing changes. Example: a touch-up at t=1000 toggles and stamps 1000;
     * the click it produces at t=1010 sees 10 ms elapsed, finds touchPending true, clears it and
     * leaves the popup as the touch-up set it.
     */
    private void toggleDropdown() {
        if (this.autoCompleteView != null) {
            if (this.isDebounceExpired()) {
                this.touchPending = false;
            }

            if (!this.touchPending) {
                if (dismissListenerEnabled) {
                    this.setExpanded(!this.expanded);
                } else {
                    this.expanded = !this.expanded;
                    this.refreshIconState();
                }

                // Opening requests focus first and then shows the popup; closing only dismisses
                // it.
                if (this.expanded) {
                    this.autoCompleteView.requestFocus();
                    this.autoCompleteView.showDropDown();
                } else {
                    this.autoCompleteView.dismissDropDown();
                }
            } else {
                this.touchPending = false;
            }
        }

    }

    private void setupTouchListeners() {
        this.autoCompleteView.setOnTouchListener((v, event) -> {
            // Action 1 is MotionEvent.ACTION_UP. Returning false leaves the event unconsumed, so
            // the view's own handling, including its click, still runs.
            if (event.getAction() == 1) {
                if (this.isDebounceExpired()) {
                    this.touchPending = false;
                }

                this.toggleDropdown();
                this.markTouched();
            }

            return false;
        });
        if (dismissListenerEnabled) {
            // Every dismissal of the popup stamps a touch, so an icon click that lands within 300
            // ms does not reopen it straight away.
            this.autoCompleteView.setOnDismissListener(() -> {
                this.markTouched();
                this.setExpanded(false);
            });
        }

        this.autoCompleteView.setThreshold(0);
    }

    private boolean isDebounceExpired() {
        long elapsed = System.currentTimeMillis() - this.lastTouchTime;
        // A negative elapsed time covers the initial Long.MAX_VALUE stamp and a clock set
        // backwards. For example, 250 ms elapsed is not expired, while 301 ms is.
        return elapsed < 0L || elapsed > CLICK_DEBOUNCE_MS;
    }

    private static AutoCompleteTextView castToAutoComplete(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        } else {
            return (AutoCompleteTextView) editText;
        }
    }

    private void markTouched() {
        this.touchPending = true;
        this.lastTouchTime = System.currentTimeMillis();
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it cancels any running fade-in and
     * starts the fade-out, whose end listener refreshes the icon and fades it back in; the
     * animators exist only after initialize().
     */
    private void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }

    }

    private void setupAnimators() {
        this.fadeInAnimator = this.createAlphaAnimator(this.showDuration, 0.0F, 1.0F);
        this.fadeOutAnimator = this.createAlphaAnimator(this.hideDuration, 1.0F, 0.0F);
        // refreshIconState runs only once the fade-out has brought the icon's alpha to 0, so the
        // change happens while the icon is not visible.
        this.fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                TelemetryData.this.refreshIconState();
                TelemetryData.this.fadeInAnimator.start();
            }
        });
    }

    private ValueAnimator createAlphaAnimator(int duration, float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(this.interpolator);
        animator.setDuration((long) duration);
        // Each frame writes the animated float straight to the icon's alpha: from 1 to 0 for the
        // fade-out and from 0 to 1 for the fade-in.
        animator.addUpdateListener(animation -> {
            float alpha = (Float) animation.getAnimatedValue();
            iconView.setAlpha(alpha);
        });
        return animator;
    }

    static {
        dismissListenerEnabled = true;
    }
}
