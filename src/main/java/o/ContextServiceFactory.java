/*
 * Builds a ScopedServiceBinder from a Context and two Clock2 values, each read from its own
 * provider field at the moment a binder is requested. Both asInterface and createService construct
 * a new binder on each call and cache nothing. The static create and createBinder build a factory
 * or a binder directly.
 */
package o;

import android.content.Context;

public final class ContextServiceFactory implements TypedProvider<ScopedServiceBinder>
{
    private final getCrashlyticsInstallId<Clock2> clockProvider;
    private final getCrashlyticsInstallId<Context> contextProvider;
    private final getCrashlyticsInstallId<Clock2> secondClockProvider;
    
    @Override
    public ScopedServiceBinder asInterface() {
        return createService();
    }
    
    public ContextServiceFactory(final getCrashlyticsInstallId<Context> contextProvider, final getCrashlyticsInstallId<Clock2> clockProvider, final getCrashlyticsInstallId<Clock2> secondClockProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.secondClockProvider = secondClockProvider;
    }
    
    public ScopedServiceBinder createService() {
        // The providers are read in the order context, clock, second clock, matching
        // createBinder's parameters; swapping the two clock providers would swap the binder's
        // first and second Clock2.
        return createBinder(this.contextProvider.asInterface(), this.clockProvider.asInterface(), this.secondClockProvider.asInterface());
    }
    
    public static ContextServiceFactory create(final getCrashlyticsInstallId<Context> getCrashlyticsInstallId, final getCrashlyticsInstallId<Clock2> getCrashlyticsInstallId2, final getCrashlyticsInstallId<Clock2> getCrashlyticsInstallId3) {
        return new ContextServiceFactory(getCrashlyticsInstallId, getCrashlyticsInstallId2, getCrashlyticsInstallId3);
    }
    
    public static ScopedServiceBinder createBinder(final Context context, final Clock2 clock2, final Clock2 clock3) {
        return new ScopedServiceBinder(context, clock2, clock3);
    }
}
