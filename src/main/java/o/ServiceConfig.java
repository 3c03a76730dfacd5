/*
 * Abstract holder of a context, two Clock2 values and a name; create() always returns a
 * ServiceImpl.
 */
package o;

import android.content.Context;

public abstract class ServiceConfig
{
    public abstract Context getContext();
    
    public abstract Clock2 getFirstProvider();
    
    public abstract Clock2 getSecondProvider();
    
    public abstract String getName();
    
    public static ServiceConfig create(final Context context, final Clock2 clock2, final Clock2 clock3, final String s) {
        return new ServiceImpl(context, clock2, clock3, s);
    }
}
