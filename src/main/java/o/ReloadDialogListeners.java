/*
 * Declares hooks for a card listener, a binding source, a completion callback and a Kotlin result
 * function, with two nested callback types.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ReloadDialogListeners {

    void setListener(CardListener listener);

    void bind(BindingContract source);

    void registerCallback(Callback callback);

    void setResultCallback(Function1<? super UiSettingsResult, Unit> resultCallback);

    interface CardListener {
        void onCardReceived(Card card);
    }

    interface Callback {
        void onComplete();
    }

}
