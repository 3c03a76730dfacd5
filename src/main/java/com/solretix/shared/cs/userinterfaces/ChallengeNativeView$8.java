/*
 * Click listener for the native challenge screen's cancel action. It logs "Cancel pressed" under
 * the "Native Challenge Screen" tag and then calls ChallengeNativeView.access$5100 on the stored
 * view. Both branches do the same logging and call, and they differ only in what follows. The
 * static counters pick the branch through the parity of primaryCounter + 17.
 */
package com.solretix.shared.cs.userinterfaces;

import android.view.View;

import common.Logger;
import common.ViewListeners;

final class ChallengeNativeView$8 implements ViewListeners.ClickListener {

    // Rolling counters whose parity selects the code path taken.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    private ChallengeNativeView challengeView;

    ChallengeNativeView$8(ChallengeNativeView challengeNativeView) {
        this.challengeView = challengeNativeView;
    }

    @Override // common.ViewListeners.ClickListener
    public final void onClick(View view) {
        int i = primaryCounter;
        int i2 = i & 17;
        int i3 = -(-(i | 17));
        // Works out to primaryCounter + 17: from the initial 1 this gives 18, so the even branch
        // below is taken.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        secondaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Logger.getInstance().log("Native Challenge Screen", "Cancel pressed", null);
            ChallengeNativeView.access$5100(this.challengeView);
            return;
        }
        Logger.getInstance().log("Native Challenge Screen", "Cancel pressed", null);
        ChallengeNativeView.access$5100(this.challengeView);
        // Deliberately fails with a NullPointerException.
        try {
            ((ChallengeNativeView$8) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
