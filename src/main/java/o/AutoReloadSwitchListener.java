/*
 * Forwards a compound button's checked-change callback to a static handler on the auto-reload
 * bottom sheet fragment, passing along the view binding and fragment captured at construction
 * together with the button and its new state.
 */
package o;

import android.widget.CompoundButton;

import com.jaldara.emea.cards.databinding.BottomSheetEditAutoreloadBinding;

import com.jaldara.emea.cards.autoReload.AutoReloadBottomSheetFragment;

public final class AutoReloadSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Both fields are set once by the constructor and handed on unchanged with every toggle.
     */
    public final BottomSheetEditAutoreloadBinding client;
    public final AutoReloadBottomSheetFragment fragment;
    
    public AutoReloadSwitchListener(BottomSheetEditAutoreloadBinding client, final AutoReloadBottomSheetFragment fragment) {
        this.client = client;
        this.fragment = fragment;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        AutoReloadBottomSheetFragment.onGetStatsCompleted(this.client, this.fragment, compoundButton, b);
    }
}
