/*
 * Tests whether a motion event's source bits include every bit of a given mask.
 */
package core;

import android.view.MotionEvent;

public final class MotionEventHelper
{
    public static boolean hasSource(final MotionEvent motionEvent, final int n) {
        return (motionEvent.getSource() & n) == n;
    }
}
