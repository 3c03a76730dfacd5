/*
 * Runnable that applies a ChallengeContent to a ChallengeNativeView. It passes the content to
 * ChallengeNativeView.access$4900 and then calls refreshChallengeView on the same view, in that
 * order. Both references are captured at construction. The static counters advance on each run,
 * and parity decides whether run returns normally.
 */
package com.solretix.shared.cs.userinterfaces;

import common.ChallengeContent;

final class ChallengeNativeView$9 implements Runnable {

    // Rolling counters whose parity selects the code path taken.
    private static int primaryCounter = 1;

    private static int secondaryCounter = 0;

    private ChallengeNativeView challengeView;

    private ChallengeContent content;

    ChallengeNativeView$9(ChallengeNativeView challengeNativeView, ChallengeContent challengeContent) {
        this.challengeView = challengeNativeView;
        this.content = challengeContent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = primaryCounter;
        int i2 = i & 93;
        int i3 = ((i ^ 93) | i2) << 1;
        int i4 = -((i | 93) & (~i2));
        // Works out to primaryCounter + 93, modulo 128: from 1 this gives 94.
        secondaryCounter = ((i3 & i4) + (i4 | i3)) % 128;
        ChallengeNativeView.access$4900(this.challengeView, this.content);
        ChallengeNativeView.refreshChallengeView(this.challengeView);
        int i5 = secondaryCounter;
        // i6 is secondaryCounter + 1: tracing the first run gives 95.
        int i6 = ((i5 | 1) << 1) - (i5 ^ 1);
        primaryCounter = i6 % 128;
        // An odd i6 returns here, which is what the first run does with 95.
        if (i6 % 2 != 0) {
            return;
        }
        // Deliberately fails with a NullPointerException.
        try {
            ((ChallengeNativeView$9) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
