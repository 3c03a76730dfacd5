/*
 * Declares a view that reports readiness, resets, clears and shows order-menu data.
 */
package o;

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData;

public interface AppMeasurementReceiver extends BaseView {
    boolean isReady();

    void reset();

    void clear();

    void showMenu(OrderMenuViewData viewData);
}
