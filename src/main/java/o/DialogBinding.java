/*
 * Binds a ConstraintLayout-rooted layout to five required children: a plain View, an ImageButton,
 * two TextViews and an ObserverView. inflate inflates without attaching, adds the root to the
 * parent when asked, and hands the view to bind. bind resolves each child by id and throws
 * NullPointerException with the resource name of the first missing one. The static counters Test
 * and TestLooper are shared across all instances and are stepped modulo 128 by getRoot,
 * getSection, inflate and bind, with some branches keyed on their parity.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public final class DialogBinding implements ViewBinding {
  /**
   * Test starts at 1 and TestLooper at 0; each is recomputed from the other, so the behaviour of
   * any call depends on every earlier call.
   */
  private static int Test = 1;
  private static int TestLooper;

  private final ConstraintLayout section;

  public final View rootView;

  public final ImageButton imageButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ObserverView observer;

  @Override
  public View getRoot() {
    // counter keeps the same parity as the new TestLooper, because 128 is even. With Test at 1,
    // counter is 104 and TestLooper becomes 104; getSection then sets Test to 19, which is odd,
    // and 104 is even, so the root is returned.
    int counter = Test + 103;
    TestLooper = counter % 128;
    ConstraintLayout root = getSection();
    if (counter % 2 != 0) {
      // always throws ArithmeticException
      int failure = 10 / 0;
    }
    return root;
  }

  private DialogBinding(final ConstraintLayout section, final View rootView,
      final ImageButton imageButton, final TextView titleView,
      final TextView subtitleView, final ObserverView observer) {
    this.section = section;
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.observer = observer;
  }

  public ConstraintLayout getSection() {
    // Returns normally only when (TestLooper + 43) % 128 is odd, which holds exactly when
    // TestLooper is even.
    Test = (TestLooper + 43) % 128;
    if (!((Test % 2) == 0)) {
      return section;
    }
    // always throws NullPointerException
    ((Object) null).hashCode();
    return section;
  }

  public static DialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    Test = (TestLooper + 29) % 128;
    int i = Test % 2;
    final View root;
    // Inflated with attachToRoot false, so the parent only supplies layout parameters; parent must
    // be non-null when attachToParent is true.
    root = inflater.inflate(AppResources.ColorIds.colorIdGamma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    DialogBinding result = bind(root);
    Test = (TestLooper + 37) % 128;
    i = Test % 2;
    return result;
  }

  /**
   * Children are looked up in a fixed order, and id is set before each lookup. On failure it
   * therefore holds the id of the first missing view. rootView must be a ConstraintLayout, or the cast
   * below throws ClassCastException.
   */
  public static DialogBinding bind(final View rootView) {
    int id = AppResources.MenuIds.menuIdDelta;
    final View innerRoot = ViewBindings.findChildViewById(rootView, id);
    if (innerRoot != null) {
      TestLooper = (Test + 95) % 128;
      id = AppResources.MenuIds.imageButtonId;
      final ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      // Throws when TestLooper, just set to (Test + 95) % 128, is odd, which happens exactly when
      // Test is even.
      if (TestLooper % 2 != 0) {
        // always throws NullPointerException
        ((Object) null).hashCode();
      }
      if (button != null) {
        id = AppResources.MenuIds.titleId;
        final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          Test = (TestLooper + 45) % 128;
          int i = Test % 2;
          id = AppResources.MenuIds.subtitleId;
          final TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (subtitle != null) {
            id = AppResources.MenuIds.observerId;
            final ObserverView observer = (ObserverView) ViewBindings.findChildViewById(rootView, id);
            if (observer != null) {
              DialogBinding result = new DialogBinding((ConstraintLayout) rootView, innerRoot, button,
                  title, subtitle, observer);
              TestLooper = (Test + 125) % 128;
              i = TestLooper % 2;
              return result;
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
