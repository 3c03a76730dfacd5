/*
 * Supplies an Executor taken from BaseImplementation$ResultHolder.executor() on each request,
 * behind a single shared provider instance.
 */
package o;

import java.util.concurrent.Executor;

public final class DaggerExecutorProvider implements TypedProvider<Executor>
{
    @Override
    public Executor asInterface() {
        return getExecutor();
    }
    
    public Executor getExecutor() {
        return provideExecutor();
    }
    
    public static DaggerExecutorProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    public static Executor provideExecutor() {
        return checkGoogleAppId.IPackageStatsObserver(BaseImplementation$ResultHolder.executor(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    /**
     * INSTANCE is created when InstanceHolder is first initialized, which the JVM does once and
     * thread-safely on the first getInstance call.
     */
    static final class InstanceHolder
    {
        private static final DaggerExecutorProvider INSTANCE;
        
        static {
            INSTANCE = new DaggerExecutorProvider();
        }
    }
}
