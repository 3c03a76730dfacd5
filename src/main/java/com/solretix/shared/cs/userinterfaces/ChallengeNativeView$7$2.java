/*
 * Runnable that ChallengeNativeView$7 posts to ask the input method manager to show the soft
 * keyboard for the view returned by ChallengeNativeView.access$3800. It reaches the owning
 * ChallengeNativeView through the listener's this$0 and takes a Context from
 * access$5400(...).get(). It then looks up the "input_method" system service on that Context. Two
 * static counters change on every run, and their parity picks which branch fetches the manager.
 */
package com.solretix.shared.cs.userinterfaces;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ChallengeNativeView$7$2 implements Runnable {

    private ChallengeNativeView$7 focusListener;
    // Rolling counters whose parity selects the code path taken.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    ChallengeNativeView$7$2(ChallengeNativeView$7 challengeNativeView$7) {
        this.focusListener = challengeNativeView$7;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = primaryCounter + 53;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        boolean z = false;
        InputMethodManager inputMethodManager = null;
        // An even sum takes this branch: with primaryCounter at its start value 1, i is 54, so the
        // first run comes here and secondaryCounter becomes 54.
        if (!(i2 != 0)) {
            inputMethodManager = (InputMethodManager) ((Context) ChallengeNativeView.access$5400(this.focusListener.this$0).get()).getSystemService("input_method");
            if (inputMethodManager == null) {
                // Marks that no manager was found, so the showSoftInput call below is skipped.
                z = true;
            }
        } else {
            inputMethodManager = (InputMethodManager) ((Context) ChallengeNativeView.access$5400(this.focusListener.this$0).get()).getSystemService("input_method");
            try {
                int i3 = 27 / 0;
                if (inputMethodManager == null) {
                    z = true;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        if (!z) {
            InputMethodManager inputMethodManager2 = inputMethodManager;
            int i3 = secondaryCounter;
            int i4 = i3 & 29;
            // The bit arithmetic works out to secondaryCounter + 29: for 54 it gives 83.
            primaryCounter = (((((i3 ^ 29) | i4) << 1) - (~(-((i3 | 29) & (~i4))))) - 1) % 128;
            inputMethodManager2.showSoftInput(ChallengeNativeView.access$3800(this.focusListener.this$0), 1);
            int i6 = primaryCounter;
            // Works out to primaryCounter + 95, modulo 128.
            secondaryCounter = (((((i6 ^ 95) | (i6 & 95)) << 1) - (~(-((i6 & (~95)) | ((~i6) & 95))))) - 1) % 128;
        }
        int i7 = secondaryCounter;
        int i8 = i7 & 1;
        int i9 = (i7 ^ 1) | i8;
        // Runs on every path and works out to secondaryCounter + 1, modulo 128.
        primaryCounter = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
    }
}
