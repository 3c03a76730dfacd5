/*
 * Forwards a Context to setChipStrokeColorResource.asInterface through one static method.
 */
package o;

import android.content.Context;

public class ContextInitializer
{
    ContextInitializer() {
    }
    
    public static void init(final Context context) {
        setChipStrokeColorResource.asInterface(context);
    }
}
