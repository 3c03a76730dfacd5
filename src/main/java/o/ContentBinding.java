/*
 * Binds a layout whose root is a ConstraintLayout to typed fields for its eleven required child
 * views, either by inflating the layout or by wrapping an existing view. inflate inflates without
 * attaching, adds the root to the parent when asked, then delegates to bind. bind looks up each
 * child by id in a fixed order and throws NullPointerException naming the first missing id. The
 * static counters detailSlotA and detailSlotB are shared by every instance and call; each method
 * steps one of them modulo 128, and some branches depend on the parity of the result.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import app.BackgroundView;

public final class ContentBinding implements ViewBinding {
  /**
   * These counters are static, not per instance, and getRoot, getContainer, inflate and bind can
   * all rewrite them, so each parity check depends on the order of all earlier calls across
   * instances.
   */
  private static int detailSlotA = 1;
  private static int detailSlotB = 0;

  /**
   * Root view of the binding, handed out by getContainer and, through it, by getRoot.
   */
  private final ConstraintLayout container;

  public final TextView detailsTitle;

  public final DetailsView detailsView;

  public final ImageView detailImage;

  public final BackgroundView backgroundView;

  public final TextView detailsSubtitle;

  public final TextView messageView;

  public final TableLayout detailTable;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView noteView;

  public final TextView footerView;

  private ContentBinding(final ConstraintLayout container,
      final TextView detailsTitle, final DetailsView detailsView,
      final ImageView detailImage, final BackgroundView backgroundView,
      final TextView detailsSubtitle, final TextView messageView,
      final TableLayout detailTable, final Button primaryButton,
      final Button secondaryButton, final TextView noteView,
      final TextView footerView) {
    this.container = container;
    this.detailsTitle = detailsTitle;
    this.detailsView = detailsView;
    this.detailImage = detailImage;
    this.backgroundView = backgroundView;
    this.detailsSubtitle = detailsSubtitle;
    this.messageView = messageView;
    this.detailTable = detailTable;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.noteView = noteView;
    this.footerView = footerView;
  }

  @Override
  public View getRoot() {
    // Starting from detailSlotB at 0, detailSlotA becomes 5 here, then 67 inside getContainer,
    // then 33 below; 67 and 33 are both odd, so the container is returned.
    detailSlotA = (detailSlotB + 5) % 128;
    int parity = detailSlotA % 2;
    ConstraintLayout container = getContainer();
    detailSlotA = (detailSlotB + 33) % 128;
    if (!((detailSlotA % 2) == 0)) {
      return container;
    }
    // always throws NullPointerException
    int length = ((Object[]) null).length;
    return container;
  }

  public ConstraintLayout getContainer() {
    // The divide by zero runs only when (detailSlotB + 67) % 128 is even, which is exactly when
    // detailSlotB is odd, since 128 is even and reducing by it keeps parity.
    detailSlotA = (detailSlotB + 67) % 128;
    ConstraintLayout container = this.container;
    if (detailSlotA % 2 == 0) {
      // always throws ArithmeticException
      int i = 6 / 0;
    }
    return container;
  }

  public static ContentBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    detailSlotA = (detailSlotB + 125) % 128;
    int parity = detailSlotA % 2;
    // The parent is passed only to supply layout parameters, and attaching is done explicitly
    // below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    final View root = inflater.inflate(AppResources.ColorIds.layoutId, parent, false);
    if (!attachToParent) {
      return bind(root);
    }
    parent.addView(root);
    detailSlotB = (detailSlotA + 83) % 128;
    parity = detailSlotB % 2;
    return bind(root);
  }

  public static ContentBinding bind(final View rootView) {
    // id is reassigned before each lookup, so when a view is missing, the fall-through at the end
    // reports the id of the first absent child in this order.
    int id = AppResources.MenuIds.rootId;
    final TextView detailsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (detailsTitle != null) {
      detailSlotB = (detailSlotA + 55) % 128;
      int parity = detailSlotB % 2;
      id = AppResources.MenuIds.resourcesId;
      final DetailsView detailsView = (DetailsView) ViewBindings.findChildViewById(rootView, id);
      if (detailsView != null) {
        detailSlotA = (detailSlotB + 47) % 128;
        id = AppResources.MenuIds.imageId;
        final ImageView detailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // This throws when detailSlotA is even. For example, with detailSlotA at its initial 1,
        // detailSlotB becomes (1 + 55) % 128 = 56, then detailSlotA becomes (56 + 47) % 128 = 103,
        // which is odd, so nothing is thrown.
        if (detailSlotA % 2 == 0) {
          // always throws NullPointerException
          int length = ((Object[]) null).length;
        }
        if (detailImage != null) {
          id = AppResources.MenuIds.backgroundId;
          final BackgroundView backgroundView =
              (BackgroundView) ViewBindings.findChildViewById(rootView, id);
          if (backgroundView != null) {
            id = AppResources.MenuIds.detailsSubtitleId;
            final TextView detailsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailsSubtitle != null) {
              detailSlotA = (detailSlotB + 7) % 128;
              parity = detailSlotA % 2;
              id = AppResources.MenuIds.detailSlotId;
              final TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (messageView != null) {
                id = AppResources.MenuIds.tableLayoutId;
                final TableLayout detailTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
                if (detailTable != null) {
                  id = AppResources.MenuIds.button1Id;
                  final Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
                  if (primaryButton != null) {
                    id = AppResources.MenuIds.button2Id;
                    final Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                      detailSlotA = (detailSlotB + 95) % 128;
                      parity = detailSlotA % 2;
                      id = AppResources.MenuIds.noteId;
                      final TextView noteView = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (noteView != null) {
                        id = AppResources.MenuIds.footerId;
                        final TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (footerView != null) {
                          // rootView must itself be a ConstraintLayout, or this cast throws
                          // ClassCastException.
                          return new ContentBinding((ConstraintLayout) rootView, detailsTitle, detailsView,
                              detailImage, backgroundView, detailsSubtitle, messageView, detailTable,
                              primaryButton, secondaryButton, noteView, footerView);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some findChildViewById returned null; getResourceName turns that id into
    // its resource name for the message, and itself throws Resources.NotFoundException if the id
    // has no name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
