/*
 * Exposes a singleton factory whose get and getConfig both call provideConfig, which fetches
 * ClockFactory.provide() anew each time and passes it through NullChecks.checkNotNull.
 */
package app;

public final class ConfigProviderFactory implements Lazy2
{
    @Override
    public Object get() {
        return this.getConfig();
    }
    
    public static ConfigProviderFactory getInstance() {
        return Holder.getInstance();
    }
    
    public static ConfigProvider provideConfig() {
        return NullChecks.checkNotNull(ClockFactory.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public ConfigProvider getConfig() {
        return provideConfig();
    }
    
    static final class Holder
    {
        /**
         * Created when Holder is first initialized, which happens on the first getInstance call.
         */
        private static final ConfigProviderFactory INSTANCE;
        
        static {
            INSTANCE = new ConfigProviderFactory();
        }
        
        static ConfigProviderFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
