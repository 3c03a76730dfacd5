/*
 * Binds a list-element layout. bind looks up six required child views by ID in a fixed order and
 * wraps them in a holder whose fields expose them, together with the root view cast to
 * ConstraintLayout. The first missing view ends binding with a NullPointerException that names its
 * resource. getRoot returns the stored root, and getRootView delegates to it. bind, getRoot and
 * getRootView each also update the static counters stateIndex and lastCounter modulo 128.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder implements ViewBinding {
  /**
   * Starts at 1 and stays odd: bind stores an even lastCounter plus 97, modulo 128, and the odd
   * constants added elsewhere therefore give even steps.
   */
  private static int stateIndex = 1;
  private static int lastCounter;

  public View getRootView() {
    // With stateIndex 1, step is 82, which is even, so the branch below is skipped.
    int step = stateIndex + 81;
    lastCounter = step % 128;
    // Returns the same ConstraintLayout as getRoot.
    ConstraintLayout root = getRoot();
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
    return root;
  }

  private final ConstraintLayout root;

  public final ImageView primaryImage;

  public final TextView primaryText;

  public final ImageView secondaryImage;

  public final IconView containerView;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final ConstraintLayout actionView;


  private ViewHolder(ConstraintLayout root, ImageView primaryImage, TextView primaryText,
                     ImageView secondaryImage, IconView containerView, TextView secondaryText,
                     TextView tertiaryText, ConstraintLayout actionView) {
    this.root = root;
    this.primaryImage = primaryImage;
    this.primaryText = primaryText;
    this.secondaryImage = secondaryImage;
    this.containerView = containerView;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.actionView = actionView;

  }

  public ConstraintLayout getRoot() {
    // With stateIndex 1, step is 62 and nextStep is 120, so parity is 0.
    int step = stateIndex + 61;
    lastCounter = step % 128;
    int parity = step % 2;
    ConstraintLayout rootLayout = root;
    if (parity == 1) {
      int length = ((Object[]) null).length;
    }
    int nextStep = stateIndex + 119;
    lastCounter = nextStep % 128;
    return rootLayout;
  }

  public static ViewHolder bind(View rootView) {
    // id always holds the last ID looked up, so the exception after the chain names the view that
    // was missing.
    int id = ListResources.Id.list_element_image;
    ImageView primaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (primaryImage != null) {
      id = ListResources.Id.list_element_text;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText != null) {
        int step = stateIndex + 67;
        lastCounter = step % 128;
        id = ListResources.Id.list_element_image_positive;
        ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (step % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        if (secondaryImage != null) {
          id = ListResources.Id.list_element_container;
          IconView containerView = (IconView) ViewBindings.findChildViewById(rootView, id);
          if (containerView != null) {
            id = ListResources.Id.list_element_text_secondary;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText != null) {
              int nextStep = stateIndex + 27;
              lastCounter = nextStep % 128;
              id = ListResources.Id.list_element_text_tertiary;
              TextView tertiaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
              // nextStep is even while stateIndex is odd, so this branch is skipped.
              if (nextStep % 2 != 0) {
                int quotient = 59 / 0;
              }
              if (tertiaryText != null) {
                // rootView must itself be a ConstraintLayout or this cast throws ClassCastException.
                ConstraintLayout root = (ConstraintLayout) rootView;
                // root is passed twice, so actionView and the root are the same object.
                ViewHolder holder = new ViewHolder(root, primaryImage, primaryText,
                                            secondaryImage, containerView, secondaryText, tertiaryText, root);
                // lastCounter is nextStep % 128 here, for example 28 when stateIndex is 1, which
                // gives stateIndex 125.
                int finalStep = lastCounter + 97;
                stateIndex = finalStep % 128;
                return holder;
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
