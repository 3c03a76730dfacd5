/*
 * Passes each click on to EditableCardFragment.handleClick with the fragment held since
 * construction and the clicked view.
 */
package internal;

import android.view.View;

import com.jaldara.emea.cards.register.EditableCardFragment;

public final class EditableCardClickListener implements View.OnClickListener {
    // Opaque counters that only steer the branch choices below.
    private static int flowState = 0;
    private static int flowSeed = 1;
    public final EditableCardFragment fragment;

    public EditableCardClickListener(EditableCardFragment editableCardFragment) {
        this.fragment = editableCardFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = 21;
        try {
            int i2 = flowState + 71;
            flowSeed = i2 % 128;
            if (i2 % 2 != 0) {
                i = 48;
            }
            // Both cases make the same handleClick call with the same arguments; the counter only
            // picks which case runs.
            switch (i) {
                case 21:
                    EditableCardFragment.handleClick(this.fragment, view);
                    int i3 = 97 / 0;
                    break;
                default:
                    EditableCardFragment.handleClick(this.fragment, view);
                    break;
            }
            int i4 = flowState + 23;
            flowSeed = i4 % 128;
            int i5 = i4 % 2;
        } catch (Throwable th) {
            throw th;
        }
    }
}
