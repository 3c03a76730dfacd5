/*
 * Holds a Context and two Clock2 values given once at construction and combines them with a
 * caller-supplied name into a ServiceConfig on each bind call.
 */
package o;

import android.content.Context;

class ScopedServiceBinder
{
    private final Context context;
    private final Clock2 firstProvider;
    private final Clock2 secondProvider;
    
    @javax.inject.Inject
    ScopedServiceBinder(final Context context, final Clock2 firstProvider, final Clock2 secondProvider) {
        this.context = context;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
    
    /**
     * Each call creates a new ServiceConfig; the three fields are shared by every config this
     * binder produces.
     */
    ServiceConfig bind(final String s) {
        return ServiceConfig.create(this.context, this.firstProvider, this.secondProvider, s);
    }
}
