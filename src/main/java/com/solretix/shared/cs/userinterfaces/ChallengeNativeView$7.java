/*
 * Focus listener for the view returned by ChallengeNativeView.access$3800. On gaining focus, it
 * posts a ChallengeNativeView$7$2 to that view, but only if the view is enabled and focusable. The
 * keyboard request therefore runs later from the view's message queue, not inside the focus
 * callback. The two static counters are rewritten through add-and-wrap arithmetic on each call.
 * The parity of the sum decides which focusability check runs.
 */
package com.solretix.shared.cs.userinterfaces;

import android.view.View;

import common.ViewListeners;

final class ChallengeNativeView$7 implements ViewListeners.FocusChangeListener {

    // Rolling counters whose parity selects the code path taken.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    final /* synthetic */ ChallengeNativeView this$0;

    ChallengeNativeView$7(ChallengeNativeView challengeNativeView) {
        this.this$0 = challengeNativeView;
    }

    @Override // common.ViewListeners.FocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = secondaryCounter;
        int i2 = ((i ^ 67) | (i & 67)) << 1;
        int i3 = -((i & (~67)) | ((~i) & 67));
        // Works out to secondaryCounter + 67: from the initial 0 this gives 67.
        primaryCounter = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
        // The double negation means this block runs only when focus was gained.
        if (!(!z)) {
            int i4 = i & 79;
            // Works out to the original secondaryCounter plus 79, modulo 128.
            primaryCounter = (((i | 79) & (~i4)) + (i4 << 1)) % 128;
            if (ChallengeNativeView.access$3800(this.this$0).isEnabled()) {
                int i5 = primaryCounter;
                int i6 = i5 & 65;
                int i7 = ((i5 ^ 65) | i6) << 1;
                int i8 = -((i5 | 65) & (~i6));
                // i9 is primaryCounter + 65. Tracing from the start, 79 + 65 is 144, so
                // secondaryCounter becomes 16 and the even branch is taken.
                int i9 = (i7 & i8) + (i8 | i7);
                secondaryCounter = i9 % 128;
                if (i9 % 2 == 0) {
                    if (!ChallengeNativeView.access$3800(this.this$0).isFocusable()) {
                        int i10 = secondaryCounter;
                        int i11 = i10 & 23;
                        primaryCounter = (((i10 | 23) & (~i11)) + (i11 << 1)) % 128;
                        // A view that cannot take focus gets no keyboard request, and the counter
                        // is bumped by 23 before returning.
                        return;
                    }
                } else {
                    boolean isFocusable = ChallengeNativeView.access$3800(this.this$0).isFocusable();
                    try {
                        int i10 = 85 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!isFocusable) {
                        int i10 = secondaryCounter;
                        int i11 = i10 & 23;
                        primaryCounter = (((i10 | 23) & (~i11)) + (i11 << 1)) % 128;
                        return;
                    }
                }
                // Posting defers the keyboard request until the view's queue runs it.
                ChallengeNativeView.access$3800(this.this$0).post(new ChallengeNativeView$7$2(this));
                int i12 = secondaryCounter + 120;
                // (~x) + (x << 1) equals x - 1, so this sets primaryCounter to secondaryCounter +
                // 119, modulo 128.
                primaryCounter = ((~i12) + ((i12 & (~0)) << 1)) % 128;
            }
        }
        // Reached when focus was lost or the view is disabled. It also runs after a successful
        // post, and adds 23 to secondaryCounter.
        int i13 = secondaryCounter;
        int i14 = i13 & 23;
        primaryCounter = (((i13 | 23) & (~i14)) + (i14 << 1)) % 128;
    }
}
