/*
 * Forwards each click, with the clicked view, to CustomisationDialog.handleClick for the dialog
 * supplied at construction. A static counter is updated before and after that call.
 */
package o;

import android.view.View;

import com.jaldara.emea.order.productdetail.presentation.CustomisationDialog;

public final class CustomisationClickListener implements View.OnClickListener {
   private static int counterBase;
   private static int counterValue = 1;

   public final CustomisationDialog dialog;

   public CustomisationClickListener(CustomisationDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      // counterBase is never written, so the null dereference below is never reached
      int step = counterBase + 1;
      // counterBase stays 0, so step is 1 and counterValue is set to 1, which is its initial
      // value.
      counterValue = step % 128;
      int parity = step % 2;
      CustomisationDialog.handleClick(this.dialog, it);
      // secondStep is 13, so counterValue ends at 13 after each click.
      int secondStep = counterBase + 13;
      counterValue = secondStep % 128;
      if (secondStep % 2 != 0) {
         return;
      }
      int length = ((Object[]) null).length;
   }
}
