/*
 * Holds typed references to the views of one inflated layout whose root must be a CollapseTarget.
 * The static bind method looks up each required child by id in a fixed order, stops at the first
 * one that is missing, and hands every found view to the private constructor. getRoot reaches the
 * root through getCollapse. The static counters sequence and savedSequence are shared by all
 * instances and rewritten as these methods run, so their values depend on how many calls have been
 * made across the whole class, and in what order.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ActionFooterBinding implements ViewBinding {
   public final Button actionButton;
   /**
    * The root view itself, kept private and exposed only through getCollapse and getRoot.
    */
   private final CollapseTarget collapseRoot;
   public final LinearLayout bodyLayout;
   public final LinearLayout contentLayout;
   public final ImageView imageView;
   /**
    * Filled from the child with id R.id.transitionView.
    */
   public final TransitionTarget stateIndex;
   /**
    * Filled from the child with id R.id.frameView.
    */
   public final FrameLayout stateSeed;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView captionView;
   public final ProgressBar progressBar;
   // Step counters for the parity checks; some parities deliberately end in an exception.
   private static int sequence = 1;
   private static int savedSequence = 0;
   /**
    * The child found under R.id.collapse, a separate lookup from the root.
    */
   public final CollapseTarget collapse;
   public final Button footerButton;
   /**
    * Receives the same object as collapseRoot, because bind passes the root view for both
    * parameters.
    */
   public final CollapseTarget collapseBody;
   public final Button tertiaryButton;

   /**
    * Returns collapseRoot. The step values are sequence plus a constant, taken mod 128. With
    * sequence at its initial 1, the second step is (1 + 125) % 128 = 126, which is even, so flag
    * is set to 22 and the root is returned.
    */
   public CollapseTarget getCollapse() {
      int step = (ActionFooterBinding.sequence + 59) % 128;
      ActionFooterBinding.savedSequence = step;
      int parity = step % 2;
      CollapseTarget root = this.collapseRoot;
      step = (ActionFooterBinding.sequence + 125) % 128;
      ActionFooterBinding.savedSequence = step;
      byte flag;
      if (step % 2 != 0) {
         flag = 3;
      } else {
         flag = 22;
      }

      if (flag != 22) {
         int length = ((Object[]) null).length;
      }

      return root;
   }

   @Override
   public View getRoot() {
      int step = (ActionFooterBinding.sequence + 17) % 128;
      ActionFooterBinding.savedSequence = step;
      byte flag;
      if (step % 2 != 0) {
         flag = 20;
      } else {
         flag = 93;
      }

      CollapseTarget root;
      if (flag != 20) {
         root = this.getCollapse();
      } else {
         root = this.getCollapse();
         int quotient = 60 / 0;
      }

      step = (ActionFooterBinding.sequence + 117) % 128;
      ActionFooterBinding.savedSequence = step;
      boolean odd;
      if (step % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      if (odd) {
         int quotient = 22 / 0;
      }

      return root;
   }

   /**
    * Every lookup overwrites viewId before it runs. When a lookup comes back null, viewId still
    * holds that view's id, and the final throw names it. The passed view must be the layout root:
    * it is cast to CollapseTarget, so any other view type fails with ClassCastException instead of
    * the missing-view error.
    */
   public static ActionFooterBinding bind(View view) {
      int viewId = R.id.imageView;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, viewId);
      if (imageView != null) {
         int step = (ActionFooterBinding.sequence + 27) % 128;
         ActionFooterBinding.savedSequence = step;
         CollapseTarget collapse;
         if (step % 2 != 0) {
            viewId = R.id.collapse;
            collapse = (CollapseTarget)ViewBindings.findChildViewById(view, viewId);
            int length = ((Object[]) null).length;
         } else {
            viewId = R.id.collapse;
            collapse = (CollapseTarget)ViewBindings.findChildViewById(view, viewId);
         }

         if (collapse != null) {
            viewId = R.id.titleView;
            TextView titleView = (TextView)ViewBindings.findChildViewById(view, viewId);
            if (titleView != null) {
               viewId = R.id.actionButton;
               Button actionButton = (Button)ViewBindings.findChildViewById(view, viewId);
               if (actionButton != null) {
                  viewId = R.id.contentLayout;
                  LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, viewId);
                  if (contentLayout != null) {
                     step = (ActionFooterBinding.sequence + 65) % 128;
                     ActionFooterBinding.savedSequence = step;
                     // The cast happens only after imageView, collapse, titleView, actionButton
                     // and contentLayout have all been found. A wrong root type therefore surfaces
                     // only when those five children exist.
                     CollapseTarget root = (CollapseTarget)view;
                     viewId = R.id.bodyLayout;
                     LinearLayout bodyLayout = (LinearLayout)ViewBindings.findChildViewById(view, viewId);
                     if (bodyLayout != null) {
                        viewId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, viewId);
                        if (progressBar != null) {
                           viewId = R.id.transitionView;
                           TransitionTarget transition = (TransitionTarget)ViewBindings.findChildViewById(view, viewId);
                           if (transition != null) {
                              // Unlike the other steps, this one writes sequence from
                              // savedSequence. The step checks that follow in this method read the
                              // value set here.
                              step = (ActionFooterBinding.savedSequence + 107) % 128;
                              ActionFooterBinding.sequence = step;
                              viewId = R.id.frameView;
                              FrameLayout frame = (FrameLayout)ViewBindings.findChildViewById(view, viewId);
                              if (frame != null) {
                                 step = (ActionFooterBinding.sequence + 39) % 128;
                                 ActionFooterBinding.savedSequence = step;
                                 TextView subtitleView;
                                 if (step % 2 == 0) {
                                    viewId = R.id.subtitleView;
                                    subtitleView = (TextView)ViewBindings.findChildViewById(view, viewId);
                                 } else {
                                    viewId = R.id.subtitleView;
                                    subtitleView = (TextView)ViewBindings.findChildViewById(view, viewId);
                                    ((Object) null).hashCode();
                                 }

                                 if (subtitleView != null) {
                                    viewId = R.id.captionView;
                                    TextView captionView = (TextView)ViewBindings.findChildViewById(view, viewId);
                                    if (captionView != null) {
                                       viewId = R.id.footerButton;
                                       Button footerButton = (Button)ViewBindings.findChildViewById(view, viewId);
                                       if (footerButton != null) {
                                          step = (ActionFooterBinding.sequence + 33) % 128;
                                          ActionFooterBinding.savedSequence = step;
                                          Button tertiaryButton;
                                          if (step % 2 != 0) {
                                             viewId = R.id.tertiaryButton;
                                             tertiaryButton = (Button)ViewBindings.findChildViewById(view, viewId);
                                             ((Object) null).hashCode();
                                          } else {
                                             viewId = R.id.tertiaryButton;
                                             tertiaryButton = (Button)ViewBindings.findChildViewById(view, viewId);
                                          }

                                          if (tertiaryButton != null) {
                                             // The root is passed twice, once as collapseRoot and
                                             // once as collapseBody, so both fields refer to the
                                             // same view.
                                             return new ActionFooterBinding(root, imageView, collapse, titleView, actionButton, contentLayout, root, bodyLayout, progressBar, transition, frame, subtitleView, captionView, footerButton, tertiaryButton);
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
         }
      }

      // Reached as soon as any lookup returns null. getResourceName turns the id left in viewId
      // into its resource name for the message, and throws Resources.NotFoundException if that id
      // is not a known resource.
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
   }

   /**
    * Stores each reference exactly as given, with no null checks. bind only calls this after every
    * lookup has succeeded.
    */
   private ActionFooterBinding(CollapseTarget collapseRoot, ImageView imageView, CollapseTarget collapse, TextView titleView, Button actionButton, LinearLayout contentLayout, CollapseTarget collapseBody, LinearLayout bodyLayout, ProgressBar progressBar, TransitionTarget stateIndex, FrameLayout stateSeed, TextView subtitleView, TextView captionView, Button footerButton, Button tertiaryButton) {
      this.collapseRoot = collapseRoot;
      this.imageView = imageView;
      this.collapse = collapse;
      this.titleView = titleView;
      this.actionButton = actionButton;
      this.contentLayout = contentLayout;
      this.collapseBody = collapseBody;
      this.bodyLayout = bodyLayout;
      this.progressBar = progressBar;
      this.stateIndex = stateIndex;
      this.stateSeed = stateSeed;
      this.subtitleView = subtitleView;
      this.captionView = captionView;
      this.footerButton = footerButton;
      this.tertiaryButton = tertiaryButton;
   }
}
