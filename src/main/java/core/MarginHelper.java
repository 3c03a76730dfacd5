/*
 * Static helpers that read and write the start and end margins of ViewGroup.MarginLayoutParams.
 * Each public method forwards to the same-named call in the nested Stub, which calls the layout
 * params directly. Start and end are the sides that follow layout direction, unlike left and
 * right.
 */
package core;

import android.view.ViewGroup;

public final class MarginHelper
{
    public static int getMarginEnd(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return Stub.readMarginEnd(marginLayoutParams);
    }
    
    public static int getMarginStart(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return Stub.readMarginStart(marginLayoutParams);
    }
    
    public static void setMarginEnd(final ViewGroup.MarginLayoutParams marginLayoutParams, final int n) {
        Stub.setMarginEnd(marginLayoutParams, n);
    }
    
    public static void setMarginStart(final ViewGroup.MarginLayoutParams marginLayoutParams, final int n) {
        Stub.setMarginStart(marginLayoutParams, n);
    }
    
    /**
     * Holds the direct platform calls behind the public entry points; it keeps no state.
     */
    static class Stub
    {
        static int readMarginEnd(final ViewGroup.MarginLayoutParams marginLayoutParams) {
            return marginLayoutParams.getMarginEnd();
        }
        
        static int readMarginStart(final ViewGroup.MarginLayoutParams marginLayoutParams) {
            return marginLayoutParams.getMarginStart();
        }
        
        /**
         * Setting a relative margin lets the params work out the left or right side from the
         * layout direction later.
         */
        static void setMarginEnd(final ViewGroup.MarginLayoutParams marginLayoutParams, final int marginEnd) {
            marginLayoutParams.setMarginEnd(marginEnd);
        }
        
        static void setMarginStart(final ViewGroup.MarginLayoutParams marginLayoutParams, final int marginStart) {
            marginLayoutParams.setMarginStart(marginStart);
        }
    }
}
