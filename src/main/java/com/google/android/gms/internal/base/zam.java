/*
 * Fixed-capacity SizedCache subclass whose constructor sets its size to ten.
 */
package com.google.android.gms.internal.base;

import common.SizedCache;

public final class zam extends SizedCache {
    public zam() {
        super(10);
    }
}
