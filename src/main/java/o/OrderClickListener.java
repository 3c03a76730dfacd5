/*
 * Forwards each click to the static ItemAdapter.ItemHolder.onItemClick, passing the holder and
 * item captured at construction along with the clicked view.
 */
package o;

import android.view.View;

public final class OrderClickListener implements View.OnClickListener {
    public final ItemAdapter.ItemHolder action;
    public final ItemModels.Item data;

    public OrderClickListener(ItemAdapter.ItemHolder expirationUtil, ItemModels.Item job) {
        this.action = expirationUtil;
        this.data = job;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter.ItemHolder.onItemClick(this.action, this.data, view);
    }
}
