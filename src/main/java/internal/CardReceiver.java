package internal;

import com.jaldara.emea.base_kmm.data.vo.Card;
import com.jaldara.emea.features.cards.ReloadDialogHelper;
import o.ReloadCallbacks;

/**
 * Forwards each card delivered through ReloadCallbacks.OnCardReceivedListener to the held ReloadDialogHelper by
 * way of its static updateCard.
 */
public final class CardReceiver implements ReloadCallbacks.OnCardReceivedListener {
    // Opaque counters that only steer the branch choices below.
    private static int flowSeed = 1;
    private static int flowState = 0;
    public final ReloadDialogHelper reloadDialogHelper;

    public CardReceiver(ReloadDialogHelper reloadDialogHelper2) {
        this.reloadDialogHelper = reloadDialogHelper2;
    }

    @Override
    public final void onCardReceived(Card card) {
        // Both branches pass the same card to updateCard; the counters only decide which branch
        // runs.
        int i = flowSeed + 97;
        flowState = i % 128;
        switch (i % 2 != 0 ? 26 : '1') {
            case 26:
                ReloadDialogHelper.updateCard(this.reloadDialogHelper, card);
                Object obj = null;
                obj.hashCode();
                return;
            default:
                ReloadDialogHelper.updateCard(this.reloadDialogHelper, card);
                return;
        }
    }
}
