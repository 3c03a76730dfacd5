/*
 * Wraps a Context so that it serves its own Resources object and, when themed resources are
 * enabled, its own Theme copied from the base context. wrap is the only way in: it checks
 * shouldWrap, then under a static lock keeps a list of weak references to wrappers. Each base
 * context gets one reused wrapper, while wrappers no longer in use can still be garbage-collected.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ResourceContextWrapper extends ContextWrapper
{
    /**
     * Created lazily on the first wrap and guarded by sLock; it holds weak references, so the
     * cache itself never keeps a wrapper alive.
     */
    private static ArrayList<WeakReference<ResourceContextWrapper>> sWrappers;
    private static final Object sLock;
    private final Resources mResources;
    private final Resources.Theme mTheme;
    
    static {
        sLock = new Object();
    }
    
    private ResourceContextWrapper(final Context context) {
        super(context);
        // The theme is built from the wrapper's Resources and starts as a copy of the base
        // context's theme, so later styles change only the copy.
        if (ThemedResources.isEnabled()) {
            this.mResources = new ThemedResources(this, context.getResources());
            (this.mTheme = this.mResources.newTheme()).setTo(context.getTheme());
        }
        else {
            this.mResources = new PlainResources(this, context.getResources());
            this.mTheme = null;
        }
    }
    
    private static boolean shouldWrap(final Context context) {
        // Skips contexts that already are wrappers or already carry either resource type, which
        // prevents double wrapping, and wraps nothing when themed resources are disabled.
        return !(context instanceof ResourceContextWrapper) && !(context.getResources() instanceof PlainResources) && !(context.getResources() instanceof ThemedResources) && ThemedResources.isEnabled();
    }
    
    @Override
    public AssetManager getAssets() {
        return this.mResources.getAssets();
    }
    
    @Override
    public Resources getResources() {
        return this.mResources;
    }
    
    @Override
    public Resources.Theme getTheme() {
        final Resources.Theme mTheme = this.mTheme;
        if (mTheme == null) {
            return super.getTheme();
        }
        return mTheme;
    }
    
    @Override
    public void setTheme(final int n) {
        final Resources.Theme mTheme = this.mTheme;
        if (mTheme == null) {
            super.setTheme(n);
        }
        else {
            // Applies the style over the copied theme with force true, so its attributes replace
            // ones already set.
            mTheme.applyStyle(n, true);
        }
    }
    
    public static Context wrap(final Context context) {
        if (shouldWrap(context)) {
            synchronized (ResourceContextWrapper.sLock) {
                if (ResourceContextWrapper.sWrappers == null) {
                    ResourceContextWrapper.sWrappers = new ArrayList<WeakReference<ResourceContextWrapper>>();
                }
                else {
                    // Drop references whose wrappers were collected
                    for (int i = ResourceContextWrapper.sWrappers.size() - 1; i >= 0; --i) {
                        final WeakReference<ResourceContextWrapper> weakReference = ResourceContextWrapper.sWrappers.get(i);
                        if (weakReference == null || weakReference.get() == null) {
                            ResourceContextWrapper.sWrappers.remove(i);
                        }
                    }
                    // Reuse an existing wrapper around the same base context
                    for (int j = ResourceContextWrapper.sWrappers.size() - 1; j >= 0; --j) {
                        final WeakReference<ResourceContextWrapper> ref = ResourceContextWrapper.sWrappers.get(j);
                        ResourceContextWrapper wrapper;
                        if (ref != null) {
                            wrapper = ref.get();
                        }
                        else {
                            wrapper = null;
                        }
                        // Matches the base context by identity, so an equal but distinct context
                        // gets a new wrapper.
                        if (wrapper != null && wrapper.getBaseContext() == context) {
                            return wrapper;
                        }
                    }
                }
                final ResourceContextWrapper newWrapper = new ResourceContextWrapper(context);
                ResourceContextWrapper.sWrappers.add(new WeakReference<ResourceContextWrapper>(newWrapper));
                return newWrapper;
            }
        }
        // Contexts that should not be wrapped come back unchanged.
        return context;
    }
}
