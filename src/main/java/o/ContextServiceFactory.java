package o;

import android.content.Context;

import javax.inject.Provider;

public final class ContextServiceFactory implements TypedProvider<ScopedServiceBinder>
{
    private final Provider<Clock2> clockProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Clock2> secondClockProvider;
    
    @Override
    public ScopedServiceBinder get() {
        return createService();
    }
    
    /**
     * Parameter order is context, first clock, second clock. The field assignments follow names,
     * not position.
     */
    public ContextServiceFactory(final Provider<Context> contextProvider, final Provider<Clock2> clockProvider, final Provider<Clock2> secondClockProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.secondClockProvider = secondClockProvider;
    }
    
    public ScopedServiceBinder createService() {
        // All three providers are read on each call, so every call builds a new binder.
        return createBinder(this.contextProvider.get(), this.clockProvider.get(), this.secondClockProvider.get());
    }
    
    public static ContextServiceFactory create(final Provider<Context> getCrashlyticsInstallId, final Provider<Clock2> getCrashlyticsInstallId2, final Provider<Clock2> getCrashlyticsInstallId3) {
        return new ContextServiceFactory(getCrashlyticsInstallId, getCrashlyticsInstallId2, getCrashlyticsInstallId3);
    }
    
    /**
     * Both clocks share a type, so swapping clock2 and clock3 still compiles but exchanges the
     * first and second providers in every ServiceConfig.
     */
    public static ScopedServiceBinder createBinder(final Context context, final Clock2 clock2, final Clock2 clock3) {
        return new ScopedServiceBinder(context, clock2, clock3);
    }
}
