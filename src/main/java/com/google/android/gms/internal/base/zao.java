/*
 * Registers a broadcast receiver on the given context. It uses the two-argument registerReceiver
 * unless zan.zaa() returns true, in which case it also passes a flags value.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import common.CompatBase;

public final class zao extends CompatBase {
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (!zan.zaa()) {
            return context.registerReceiver(receiver, filter);
        }
        // Reached only after zan.zaa() returned true, so the ternary passes 2 unless a second call
        // now returns false, in which case it passes 0.
        return context.registerReceiver(receiver, filter, true != zan.zaa() ? 0 : 2);
    }
}
