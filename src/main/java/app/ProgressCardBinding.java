/*
 * Binds a progress card layout, which has two label views, an icon, a container, a progress bar
 * and five text views, to typed fields. inflate builds the view tree and attaches it to the parent
 * if asked, then bind looks up each child by ID and stops at the first one that is missing. Two
 * static counters, shared by every instance and every call, are advanced modulo 128 on each path.
 * Whether each guarded branch is entered depends on the parity of a counter. This means the order
 * of calls across the whole process decides which branches run.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressCardBinding implements ViewBinding {
   // Counters steering the guarded trap branches below; the traps throw on purpose.
   private static int sCounterIndex = 0;
   /**
    * Together with sCounterIndex this stays in the range 0 to 127 after each update. Because 128
    * is even, checking the parity of the raw sum gives the same result as checking the stored
    * value.
    */
   private static int sState = 1;
   public final ImageView icon;
   public final LinearLayout container;
   public final ProgressBar progressBar;
   /**
    * Kept private and returned through getRootView and getRoot.
    */
   private final ConstraintLayout rootView;
   public final LabelView subtitleText;
   public final LabelView titleText;
   public final TextView text1;
   public final TextView text2;
   public final TextView statusText;
   public final TextView actionText;
   public final TextView titleView;

   private ProgressCardBinding(ConstraintLayout rootView, LabelView titleText, LabelView subtitleText, ImageView icon, LinearLayout container, ProgressBar progressBar, TextView titleView, TextView text1, TextView text2, TextView statusText, TextView actionText) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.icon = icon;
      this.container = container;
      this.progressBar = progressBar;
      this.titleView = titleView;
      this.text1 = text1;
      this.text2 = text2;
      this.statusText = statusText;
      this.actionText = actionText;
   }

   public static ProgressCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the returned root is the layout's own root view. If
      // requested, it is then added to the parent by hand.
      View root = inflater.inflate(R.layout.progressCard, parent, false);
      if (attachToParent) {
         int counter = sState + 57;
         sCounterIndex = counter % 128;
         parent.addView(root);
         counter = sCounterIndex + 7;
         sState = counter % 128;
      }

      return bind(root);
   }

   public static ProgressCardBinding bind(View root) {
      // Traced from the initial counters (0 and 1), a first call yields 85, 105, 166 and 103, all
      // odd except 166, which is not parity-checked. The final sum is 224, which is even, so none
      // of the guarded branches run.
      int counter = sCounterIndex + 85;
      sState = counter % 128;
      // id is updated before each lookup, so when a lookup returns null it still holds the ID of
      // the view that was missing. The exception message then names that view.
      int id = R.id.titleText;
      LabelView titleText = (LabelView)ViewBindings.findChildViewById(root, id);
      if (counter % 2 == 0) {
         Object[] none = null;
         int length = none.length;
      }

      if (titleText != null) {
         counter = sCounterIndex + 105;
         sState = counter % 128;
         // The subtitle label is looked up by this ID and stored as subtitleText.
         id = R.id.attrShadow;
         LabelView subtitleText = (LabelView)ViewBindings.findChildViewById(root, id);
         if (counter % 2 == 0) {
            Object[] none = null;
            int length = none.length;
         }

         if (subtitleText != null) {
            id = R.id.icon;
            ImageView icon = (ImageView)ViewBindings.findChildViewById(root, id);
            if (icon != null) {
               counter = sState + 61;
               sCounterIndex = counter % 128;
               id = R.id.container;
               LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(root, id);
               if (container != null) {
                  id = R.id.progressBar;
                  ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(root, id);
                  if (progressBar != null) {
                     id = R.id.titleView;
                     TextView titleView = (TextView)ViewBindings.findChildViewById(root, id);
                     if (titleView != null) {
                        id = R.id.text1;
                        TextView text1 = (TextView)ViewBindings.findChildViewById(root, id);
                        if (text1 != null) {
                           id = R.id.text2;
                           TextView text2 = (TextView)ViewBindings.findChildViewById(root, id);
                           if (text2 != null) {
                              id = R.id.statusText;
                              TextView statusText = (TextView)ViewBindings.findChildViewById(root, id);
                              if (statusText != null) {
                                 counter = sCounterIndex + 65;
                                 sState = counter % 128;
                                 id = R.id.actionText;
                                 TextView actionText = (TextView)ViewBindings.findChildViewById(root, id);
                                 if (counter % 2 == 0) {
                                    int zero = 85 / 0;
                                 }

                                 if (actionText != null) {
                                    // The layout root must be a ConstraintLayout, otherwise this cast
                                    // throws ClassCastException.
                                    ProgressCardBinding binding = new ProgressCardBinding((ConstraintLayout)root, titleText, subtitleText, icon, container, progressBar, titleView, text1, text2, statusText, actionText);
                                    counter = sState + 121;
                                    sCounterIndex = counter % 128;
                                    if (counter % 2 != 0) {
                                       Object[] none = null;
                                       int length = none.length;
                                    }

                                    return binding;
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

      // Reached only when some child lookup returned null. The resource name of that ID is
      // reported in a NullPointerException.
      String resourceName = root.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   public ConstraintLayout getRootView() {
      // The guarded branch runs when the sum is even. After the trace in bind, sCounterIndex is
      // 96, so the sum is 205 and the plain branch is taken.
      int counter = sCounterIndex + 109;
      sState = counter % 128;
      byte branch;
      if (counter % 2 == 0) {
         branch = 73;
      } else {
         branch = 29;
      }

      ConstraintLayout root;
      if (branch != 73) {
         root = this.rootView;
      } else {
         root = this.rootView;
         Object none = null;
         none.hashCode();
      }

      // Continuing that trace, the sum here is 149, which is odd, so the root is returned
      // directly.
      counter = sCounterIndex + 53;
      sState = counter % 128;
      if (counter % 2 != 0) {
         return root;
      } else {
         int zero = 14 / 0;
         return root;
      }
   }

   @Override
   public View getRoot() {
      // Calls getRootView on both branches, so its counter updates also happen here. In the traced
      // order the sum here is 191 and the later sum is 60, so no guarded branch runs.
      int counter = sCounterIndex + 95;
      sState = counter % 128;
      boolean even;
      ConstraintLayout root;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      if (!even) {
         root = this.getRootView();
      } else {
         root = this.getRootView();
         int zero = 43 / 0;
      }

      counter = sState + 39;
      sCounterIndex = counter % 128;
      if (counter % 2 != 0) {
         Object none = null;
         none.hashCode();
      }

      return root;
   }
}
