/*
 * Forwards a click on a menu item's view to MenuItemViewHolder.dispatchItemSelected, passing the
 * clicked view along with the holder and item the listener was built with.
 */
package o;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData;

public final class MenuItemClickListener implements View.OnClickListener {
  private static int stateCounter = 1;
  private static int stateIndex;

  /**
   * Set once at construction; both fields are public and final, so the pairing of holder and item
   * stays fixed for the listener's life.
   */
  public final MenuItemViewHolder handler;

  public final OrderMenuViewData menuItem;

  public MenuItemClickListener(MenuItemViewHolder handler, OrderMenuViewData menuItem) {
    this.handler = handler;
    this.menuItem = menuItem;
  }

  @Override
  public final void onClick(View view) {
    stateIndex = (stateCounter + 33) % 128;
    MenuItemViewHolder.dispatchItemSelected(this.handler, this.menuItem, view);
    int next = stateCounter + 43;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      // always throws NullPointerException
      ((Object) null).hashCode();
    }
  }
}
