/*
 * Passes each layout change of a view, with its new and old bounds, to
 * StoreDetailFragment.handleLayoutChange. It also passes the LinearLayoutManager and the fragment
 * it was built with. Both branches make the same call, so the delegate runs once per layout
 * change.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldara.emea.features.stores.storedetails.StoreDetailFragment;

public final class Gap implements View.OnLayoutChangeListener {
   private static int counterValue = 1;
   private static int counterBase;

   /**
    * This listener never uses the manager directly; it is handed to handleLayoutChange as the
    * first argument.
    */
   public final LinearLayoutManager layoutManager;
   public final StoreDetailFragment fragment;

   public Gap(LinearLayoutManager layoutManager, StoreDetailFragment fragment) {
      this.layoutManager = layoutManager;
      this.fragment = fragment;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // counterBase is never written, so only the plain call runs and nothing throws
      int step = counterBase + 125;
      counterValue = step % 128;
      // counterBase is 0, so step is 125, which is odd, and the else branch runs.
      if (step % 2 == 0) {
         StoreDetailFragment.handleLayoutChange(this.layoutManager, this.fragment, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
         ((Object) null).hashCode();
      } else {
         StoreDetailFragment.handleLayoutChange(this.layoutManager, this.fragment, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
      }
      // secondStep is 69, which is odd, so the block below is skipped and counterValue ends at 69.
      int secondStep = counterBase + 69;
      counterValue = secondStep % 128;
      if (secondStep % 2 == 0) {
         int zero = 83 / 0;
      }
   }
}
