/*
 * Provider for an OptionalPendingResultImpl. get resolves a Clock2 from the wrapped provider, and
 * provide passes that clock through hasListener and then checkGoogleAppId together with a
 * null-return message. asInterface exposes get untyped for TypedProvider.
 */
package o;

public final class toIdString implements TypedProvider {
    private final getCrashlyticsInstallId<Clock2> provider;

    public toIdString(getCrashlyticsInstallId<Clock2> provider) {
        this.provider = provider;
    }

    public OptionalPendingResultImpl get() {
        return provide(this.provider.asInterface());
    }

    public static toIdString create(getCrashlyticsInstallId<Clock2> provider) {
        return new toIdString(provider);
    }

    public static OptionalPendingResultImpl provide(Clock2 clock) {
        return checkGoogleAppId.IPackageStatsObserver(hasListener.IPackageStatsObserver$Stub(clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // o.TypedProvider
    public Object asInterface() {
        return get();
    }
}
