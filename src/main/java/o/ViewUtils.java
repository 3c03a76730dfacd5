/*
 * Static view helpers: keyboard show and hide, view rectangles, dp conversion, inset-driven
 * padding, PorterDuff mode mapping, layout direction, parent translation sums, global layout
 * listeners and background color. Inset padding flows from applyPaddingFromAttributes into
 * applyWindowInsets. applyWindowInsets records the starting padding and registers a listener that
 * gives each dispatch a fresh PaddingValues copy. runWhenAttached then requests an inset pass,
 * either at once or on first attach.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class ViewUtils {

  /**
   * With force set and a controller available, the IME is shown through
   * WindowInsetsControllerCompat. Otherwise the code falls back to InputMethodManager with
   * SHOW_IMPLICIT.
   */
  public static void showKeyboard(final View view, final boolean force) {
    if (force) {
      final WindowInsetsControllerCompat callback =
          ViewCompat.getWindowInsetsController(view);
      if (callback != null) {
        callback.show(WindowInsetsCompat.Type.ime());
        return;
      }
    }
    getInputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }

  /**
   * Forces by default, so the insets controller is tried before InputMethodManager.
   */
  public static void hideKeyboard(final View view) {
    hideKeyboard(view, true);
  }

  public static void hideKeyboard(final View view, final boolean force) {
    if (force) {
      final WindowInsetsControllerCompat callback =
          ViewCompat.getWindowInsetsController(view);
      if (callback != null) {
        callback.hide(WindowInsetsCompat.Type.ime());
        return;
      }
    }
    // The manager is null-checked because ContextCompat.getSystemService can return null.
    final InputMethodManager manager = getInputMethodManager(view);
    if (manager != null) {
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  private static InputMethodManager getInputMethodManager(final View view) {
    return ContextCompat.getSystemService(
        view.getContext(), InputMethodManager.class);
  }

  public static Rect getViewRect(final View view) {
    return getOffsetRect(view, 0);
  }

  /**
   * Only top and bottom are shifted. For example, top 10, bottom 50 and offset 5 give 15 and 55,
   * with left and right unchanged. All values are in parent coordinates.
   */
  public static Rect getOffsetRect(final View view, final int offset) {
    return new Rect(
        view.getLeft(),
        view.getTop() + offset,
        view.getRight(),
        view.getBottom() + offset);
  }

  /**
   * Scales by display density. For example, 8 dp at density 2.0 gives 16.0 px.
   */
  public static float dpToPx(final Context context, final int dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  /**
   * Focus is requested at once, but the keyboard is shown from a Runnable posted to the view, so
   * it runs in a later message loop pass.
   */
  public static void focusAndShowKeyboard(final View view) {
    view.requestFocus();
    view.post(new Runnable() {
      @Override
      public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
      }
    });
  }

  /**
   * Reads flags for adding the bottom, start and end insets to padding, each defaulting to false.
   * Top is never read. The listener captures the flags, so the TypedArray can be recycled before
   * any insets arrive.
   */
  public static void applyPaddingFromAttributes(
      final View view,
      final AttributeSet attrs,
      final int defStyleAttr,
      final int defStyleRes,
      final WindowInsetsListener listener) {

    TypedArray a =
        view.getContext()
            .obtainStyledAttributes(
                attrs, ResourceIds.AndroidxResourceIds.InsetPadding, defStyleAttr, defStyleRes);
    final boolean applyBottomInset =
        a.getBoolean(
            ResourceIds.AndroidxResourceIds.InsetPadding_bottom, false);
    final boolean applyStartInset =
        a.getBoolean(
            ResourceIds.AndroidxResourceIds.InsetPadding_start, false);
    final boolean applyEndInset =
        a.getBoolean(
            ResourceIds.AndroidxResourceIds.InsetPadding_end, false);
    a.recycle();

    applyWindowInsets(
        view,
        new WindowInsetsListener() {
          @Override
          public WindowInsetsCompat onApplyWindowInsets(
              final View view,
              final WindowInsetsCompat insets,
              final PaddingValues padding) {
            // padding is a fresh copy of the original padding on each dispatch, so insets never
            // pile up across repeated dispatches.
            if (applyBottomInset) {
              padding.bottom += insets.getSystemWindowInsetBottom();
            }
            // PaddingValues left and right hold start and end, because applyTo uses relative
            // padding. In RTL the end side is physically left, so the left system inset goes into
            // the right field.
            boolean isRtl = isRtl(view);
            if (applyStartInset) {
              if (isRtl) {
                padding.right += insets.getSystemWindowInsetLeft();
              } else {
                padding.left += insets.getSystemWindowInsetLeft();
              }
            }
            if (applyEndInset) {
              if (isRtl) {
                padding.left += insets.getSystemWindowInsetRight();
              } else {
                padding.right += insets.getSystemWindowInsetRight();
              }
            }

            // Padding is applied before the caller's listener runs. That listener sees the
            // adjusted values, and its return value becomes the result.
            padding.applyTo(view);
            if (listener != null) {
              return listener.onApplyWindowInsets(view, insets, padding);
            }

            return insets;
          }
        });
  }

  /**
   * The base padding is captured now, so padding set later outside the listener is not used as the
   * starting point.
   */
  public static void applyWindowInsets(final View view, final WindowInsetsListener listener) {
    // Keeps the original padding; each dispatch starts from a copy of it.
    final PaddingValues initialPadding =
        new PaddingValues(
            ViewCompat.getPaddingStart(view),
            view.getPaddingTop(),
            ViewCompat.getPaddingEnd(view),
            view.getPaddingBottom());

    ViewCompat.setOnApplyWindowInsetsListener(
        view,
        new OnApplyWindowInsetsListener() {
          @Override
          public WindowInsetsCompat onApplyWindowInsets(
              View v, WindowInsetsCompat insets) {
            // A new copy per dispatch keeps initialPadding unchanged, whatever the listener does
            // to its argument.
            return listener.onApplyWindowInsets(v, insets, new PaddingValues(initialPadding));
          }
        });

    // The listener is registered before insets are requested, so the requested pass reaches it.
    runWhenAttached(view);
  }

  /**
   * A detached view has its inset request deferred to its first attach. The attach listener
   * removes itself, so it fires only once.
   */
  public static void runWhenAttached(final View view) {
    if (ViewCompat.isAttachedToWindow(view)) {
      ViewCompat.requestApplyInsets(view);
    } else {
      view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          v.removeOnAttachStateChangeListener(this);
          ViewCompat.requestApplyInsets(v);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
          // no-op
        }
      });
    }
  }

  /**
   * Maps 3 to SRC_OVER, 5 to SRC_IN, 9 to SRC_ATOP, 14 to MULTIPLY, 15 to SCREEN and 16 to ADD.
   * Any other value, for example 0, returns defaultMode.
   */
  public static PorterDuff.Mode toPorterDuffMode(final int mode,
      final PorterDuff.Mode defaultMode) {
    switch (mode) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 16:
        return PorterDuff.Mode.ADD;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      default:
        return defaultMode;
    }
  }


  public static boolean isRtl(final View view) {
    return ViewCompat.getLayoutDirection(view)
        == View.LAYOUT_DIRECTION_RTL;
  }

  /**
   * Sums translationY over View ancestors and stops at the first parent that is not a View. The
   * view's own translation is left out. For example, parents at 10 and -4 give 6.
   */
  public static float getTotalParentOffset(View view) {
    float y = 0;

    ViewParent parent = view.getParent();
    while (parent instanceof View) {
      y += ViewCompat.getTranslationY((View) parent);
      parent = parent.getParent();
    }

    return y;
  }

  /**
   * A null view is ignored, and no listener is added.
   */
  public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    if (view != null) {
      ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
      viewTreeObserver.addOnGlobalLayoutListener(listener);
    }
  }

  /**
   * A null view is ignored. Otherwise the call is delegated to the ViewTreeObserver overload.
   */
  public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    if (view != null) {
      ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
      ViewUtils.removeGlobalLayoutListener(viewTreeObserver, listener);
    }
  }

  public static void removeGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener listener) {
    viewTreeObserver.removeOnGlobalLayoutListener(listener);
  }

  /**
   * Returns null when there is no background or it is not a ColorDrawable.
   */
  public static Integer getBackgroundColor(View view) {
    return (view.getBackground() instanceof ColorDrawable) ?
      ((ColorDrawable)view.getBackground()).getColor() : null;
  }

  /**
   * Mutable padding where left and right mean start and end, as applyTo sets relative padding.
   */
  public static class PaddingValues {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public PaddingValues(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }

    /**
     * Field-by-field copy, used so each inset dispatch starts from unmodified padding.
     */
    public PaddingValues(PaddingValues other) {
      this.left = other.left;
      this.top = other.top;
      this.right = other.right;
      this.bottom = other.bottom;
    }

    public void applyTo(final View view) {
      ViewCompat.setPaddingRelative(
          view, this.left, this.top, this.right, this.bottom);
    }
  }

  /**
   * The padding argument is a per-dispatch copy, and implementations may change it freely.
   */
  public interface WindowInsetsListener {
    /** Called when window insets have been dispatched to the view. */
    WindowInsetsCompat onApplyWindowInsets(
        final View v,
        final WindowInsetsCompat insets,
        final PaddingValues initialPadding);
  }

}
