/*
 * Implements the view binding for a store card layout. bind looks up eight required child views by
 * resource ID and, if all are found, keeps them with the root in final fields. The lookups run in
 * a fixed order and stop at the first missing view, whose ID then names it in the error. getRoot
 * returns the same root as getRootView, typed as View to satisfy ViewBinding.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class StoreCardBinding implements ViewBinding {
  private static int stateCounter;
  private static int stateIndex = 1;

  public final ImageButton button;

  public final TextView titleView;

  /**
   * Holds a ViewIdentity built from the identity child by ViewIdentity.of, not the raw view.
   */
  public final ViewIdentity identity;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final TransitionView transitionView;

  public final TextView subtitleView;

  public final EditText editText;

  private final ConstraintLayout root;

  /**
   * Private, so instances come only from bind, which passes every child only after checking it is
   * non-null.
   */
  private StoreCardBinding(ConstraintLayout root, ImageButton button, ViewIdentity identity, ImageView imageView, TextView titleView, ProgressBar progressBar, EditText editText, TransitionView transitionView, TextView subtitleView) {
    this.root = root;
    this.button = button;
    this.identity = identity;
    this.imageView = imageView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.editText = editText;
    this.transitionView = transitionView;
    this.subtitleView = subtitleView;
  }

  /**
   * The root is the view that was passed to bind, held as a ConstraintLayout.
   */
  @Override
  public View getRoot() {
    stateCounter = (stateIndex + 51) % 128;
    // Delegates to getRootView, so both accessors return the same instance.
    ConstraintLayout root = getRootView();
    int next = stateCounter + 69;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      return root;
    }
    // always throws ArithmeticException
    int unused = 42 / 0;
    return root;
  }

  /**
   * Returns the same object as getRoot but keeps its ConstraintLayout type.
   */
  public ConstraintLayout getRootView() {
    stateCounter = (stateIndex + 57) % 128;
    ConstraintLayout root = this.root;
    stateCounter = (stateIndex + 17) % 128;
    return root;
  }

  public static StoreCardBinding bind(View view) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the ID of the
    // missing view for the error below.
    int id = ResourceIds.IdRes.button;
    // findChildViewById returns null when no child of view has this ID, which sends control to the
    // error at the end.
    ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, id);
    if (button != null) {
      stateCounter = (stateIndex + 79) % 128;
      id = ResourceIds.IdRes.identity;
      View identityView = ViewBindings.findChildViewById(view, id);
      if (identityView != null) {
        // The identity child is the only one converted through a factory rather than cast.
        ViewIdentity identity = ViewIdentity.of(identityView);
        id = ResourceIds.IdRes.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
          stateIndex = (stateCounter + 49) % 128;
          id = ResourceIds.IdRes.titleView;
          TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
          if (titleView != null) {
            id = ResourceIds.IdRes.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
              stateCounter = (stateIndex + 67) % 128;
              id = ResourceIds.IdRes.editText;
              EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
              if (editText != null) {
                id = ResourceIds.IdRes.transitionView;
                TransitionView transitionView = (TransitionView) ViewBindings.findChildViewById(view, id);
                if (transitionView != null) {
                  stateCounter = (stateIndex + 1) % 128;
                  id = ResourceIds.IdRes.subtitleView;
                  TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                  if (subtitleView != null) {
                    // The view must itself be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    StoreCardBinding binding = new StoreCardBinding((ConstraintLayout) view, button, identity, imageView, titleView, progressBar, editText, transitionView, subtitleView);
                    stateCounter = (stateIndex + 65) % 128;
                    return binding;
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached when any lookup returned null; for example, if the title view is missing, id still
    // equals ResourceIds.IdRes.titleView and its resource name is looked up here.
    String resourceName = view.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resource name appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
