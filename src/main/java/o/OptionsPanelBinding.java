/*
 * Binds a panel layout's child views to typed fields. bind looks up every required child by id in
 * a fixed order, and when all are present it wraps the root and children in a new binding. The
 * first child that is missing ends the lookups and raises an error that names that view's
 * resource. getRoot and getRootLayout return the stored root. These methods and bind also advance
 * two static counters that all instances share.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import app.OptionsView;
import app.PanelView;

public final class OptionsPanelBinding implements ViewBinding {
   /**
    * Child views are public final fields, set once by the constructor and never null, because bind
    * only constructs a binding after every lookup has succeeded.
    */
   public final ImageView firstImage;
   public final OptionsView firstOptions;
   public final OptionsView secondOptions;
   public final OptionsView thirdOptions;
   public final OptionsView fourthOptions;
   public final OptionsView fifthOptions;
   public final OptionsView sixthOptions;
   public final ImageView stateIndex;
   public final TextView titleView;
   public final Button actionButton;
   public final TextView subtitleView;
   public final Button cancelButton;
   public final TextView messageView;
   public final TextView captionView;
   public final TextView labelView;
   public final PanelView panel;
   public final ContainerLayout innerLayout;
   public final InsetsView insetsTop;
   public final InsetsView insetsBottom;
   public final InsetsView insetsSide;
   public final ScrollView scrollView;
   /**
    * The view passed to bind, cast to ContainerLayout; getRoot and getRootLayout both return it.
    */
   private final ContainerLayout rootView;
   // Counters mixed on each call; their parity picks branches that throw on purpose.
   private static int flowState = 0;
   /**
    * Both counters are static, so every binding and every bind call advances the same pair. Each
    * update stores a value mod 128, which keeps both counters in 0..127.
    */
   private static int flowSeed = 1;

   /**
    * Private, so instances come only from bind, which supplies a non-null value for every
    * argument.
    */
   private OptionsPanelBinding(ContainerLayout rootView, ImageView firstImage, OptionsView firstOptions,
         OptionsView secondOptions, OptionsView thirdOptions, OptionsView fourthOptions,
         OptionsView fifthOptions, OptionsView sixthOptions, ImageView stateIndex, TextView titleView,
         Button actionButton, TextView subtitleView, Button cancelButton, TextView messageView,
         TextView captionView, TextView labelView, PanelView panel, ContainerLayout innerLayout,
         InsetsView insetsTop, InsetsView insetsBottom, InsetsView insetsSide, ScrollView scrollView) {
      this.rootView = rootView;
      this.firstImage = firstImage;
      this.firstOptions = firstOptions;
      this.secondOptions = secondOptions;
      this.thirdOptions = thirdOptions;
      this.fourthOptions = fourthOptions;
      this.fifthOptions = fifthOptions;
      this.sixthOptions = sixthOptions;
      this.stateIndex = stateIndex;
      this.titleView = titleView;
      this.actionButton = actionButton;
      this.subtitleView = subtitleView;
      this.cancelButton = cancelButton;
      this.messageView = messageView;
      this.captionView = captionView;
      this.labelView = labelView;
      this.panel = panel;
      this.innerLayout = innerLayout;
      this.insetsTop = insetsTop;
      this.insetsBottom = insetsBottom;
      this.insetsSide = insetsSide;
      this.scrollView = scrollView;
   }

   @Override
   public View getRoot() {
      // Worked trace from the initial flowSeed of 1: flowState becomes (1 + 43) % 128 = 44.
      // getRootLayout then sets flowState to 120 and then 36. Finally flowSeed becomes (36 + 73) %
      // 128 = 109.
      int step = flowSeed + 43;
      flowState = step % 128;
      // Delegating lets getRoot meet ViewBinding's View return type while getRootLayout exposes
      // the narrower ContainerLayout type.
      ContainerLayout root = this.getRootLayout();
      step = flowState + 73;
      flowSeed = step % 128;
      return root;
   }

   public ContainerLayout getRootLayout() {
      int step = flowSeed + 119;
      flowState = step % 128;
      ContainerLayout root = this.rootView;
      step = flowSeed + 35;
      flowState = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
      }
      return root;
   }

   public static OptionsPanelBinding bind(View view) {
      // id always holds the id currently being looked up. After a break it therefore still names
      // the view that was not found.
      int id = R.id.firstImage;
      int step;
      // Any null lookup breaks out of this labelled block to the error path below and skips the
      // remaining lookups. The lookup order decides which absence is reported: if both stateIndex
      // and panel are missing, the error names stateIndex.
      missingId: {
         ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
         if (firstImage == null) {
            break missingId;
         }
         id = R.id.firstOptions;
         OptionsView firstOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
         if (firstOptions == null) {
            break missingId;
         }
         id = R.id.secondOptions;
         OptionsView secondOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
         if (secondOptions == null) {
            break missingId;
         }
         id = R.id.thirdOptions;
         OptionsView thirdOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
         if (thirdOptions == null) {
            break missingId;
         }
         id = R.id.fourthOptions;
         OptionsView fourthOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
         if (fourthOptions == null) {
            break missingId;
         }
         // These updates compute flowSeed from flowState, so the values they produce depend on
         // earlier getRoot, getRootLayout and bind calls.
         step = flowState + 33;
         flowSeed = step % 128;
         id = R.id.fifthOptions;
         OptionsView fifthOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
         if (fifthOptions == null) {
            break missingId;
         }
         step = flowState + 47;
         flowSeed = step % 128;
         id = R.id.sixthOptions;
         OptionsView sixthOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
         if (sixthOptions == null) {
            break missingId;
         }
         id = R.id.stateIndex;
         ImageView stateIndex = (ImageView) ViewBindings.findChildViewById(view, id);
         if (stateIndex == null) {
            break missingId;
         }
         step = flowState + 85;
         flowSeed = step % 128;
         id = R.id.titleView;
         TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
         if (titleView == null) {
            break missingId;
         }
         id = R.id.actionButton;
         Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
         if (actionButton == null) {
            break missingId;
         }
         step = flowState + 117;
         flowSeed = step % 128;
         id = R.id.subtitleView;
         TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
         if (step % 2 == 0) {
            int never = 61 / 0;
         }
         if (subtitleView == null) {
            break missingId;
         }
         id = R.id.cancelButton;
         Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
         if (cancelButton == null) {
            break missingId;
         }
         id = R.id.messageView;
         TextView messageView = (TextView) ViewBindings.findChildViewById(view, id);
         if (messageView == null) {
            break missingId;
         }
         id = R.id.captionView;
         TextView captionView = (TextView) ViewBindings.findChildViewById(view, id);
         if (captionView == null) {
            break missingId;
         }
         id = R.id.labelView;
         TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);
         if (labelView == null) {
            break missingId;
         }
         id = R.id.panel;
         PanelView panel = (PanelView) ViewBindings.findChildViewById(view, id);
         if (panel == null) {
            break missingId;
         }
         step = flowState + 59;
         flowSeed = step % 128;
         id = R.id.innerLayout;
         ContainerLayout innerLayout = (ContainerLayout) ViewBindings.findChildViewById(view, id);
         if (step % 2 == 0) {
            int length = ((Object[]) null).length;
         }
         if (innerLayout == null) {
            break missingId;
         }
         step = flowSeed + 101;
         flowState = step % 128;
         id = R.id.insetsTop;
         InsetsView insetsTop = (InsetsView) ViewBindings.findChildViewById(view, id);
         if (insetsTop == null) {
            break missingId;
         }
         id = R.id.insetsBottom;
         InsetsView insetsBottom = (InsetsView) ViewBindings.findChildViewById(view, id);
         if (insetsBottom == null) {
            break missingId;
         }
         id = R.id.insetsSide;
         InsetsView insetsSide = (InsetsView) ViewBindings.findChildViewById(view, id);
         if (insetsSide == null) {
            break missingId;
         }
         id = R.id.scrollView;
         ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
         if (scrollView == null) {
            break missingId;
         }
         // The root view is cast to ContainerLayout, so a layout whose root is another type throws
         // ClassCastException here.
         OptionsPanelBinding binding = new OptionsPanelBinding((ContainerLayout) view, firstImage, firstOptions,
               secondOptions, thirdOptions, fourthOptions, fifthOptions, sixthOptions, stateIndex, titleView,
               actionButton, subtitleView, cancelButton, messageView, captionView, labelView, panel,
               innerLayout, insetsTop, insetsBottom, insetsSide, scrollView);
         step = flowSeed + 15;
         flowState = step % 128;
         if (step % 2 != 0) {
            int length = ((Object[]) null).length;
         }
         return binding;
      }
      // Reached only through a break. getResourceName turns the id of the first missing view into
      // its resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      // A missing view is reported as a NullPointerException instead of a null return, so callers
      // never receive a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
