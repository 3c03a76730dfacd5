/*
 * Supplies a description string as a provider: create returns one shared instance, and get and
 * getDescription both end in defaultDescription, which fetches the string from DescriptionModule
 * on every call.
 */
package o;

public final class UnregisterListenerMethod implements TypedProvider {
    public static UnregisterListenerMethod create() {
        return InstanceHolder.getInstance();
    }

    public static String defaultDescription() {
        // The provided value goes through a null check carrying this message before it is
        // returned.
        return ProvisionChecks.checkNotNull(DescriptionModule.provideDescription(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getDescription();
    }

    public String getDescription() {
        return defaultDescription();
    }

    // Holds the single shared instance, created on first access.
    static final class InstanceHolder {
        private static final UnregisterListenerMethod INSTANCE = new UnregisterListenerMethod();

        static UnregisterListenerMethod getInstance() {
            return INSTANCE;
        }
    }
}
