/*
 * Glide request manager whose builder methods return the app's TypedRequestBuilder instead of the
 * base builder type. Six of the overridden base methods (asBitmap, asDrawable, loadString,
 * loadUri, loadResource, loadModel) call a matching typed method, which calls the superclass
 * version explicitly and casts its result, so control goes override, typed method, superclass;
 * asType instead builds a new TypedRequestBuilder directly. addListener wraps settings that are
 * not already a ThemedBuilder before passing them up. Two static counters, sequence and cursor,
 * are shared by every instance and stepped modulo 128 on each call.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

public class AppRequestManager extends BaseRequestManager {
    // Rolling counters that select the branches below; every call steps them.
    private static int sequence = 0;
    private static int cursor = 1;

    /**
     * Hands all four collaborators to BaseRequestManager; newTypedBuilder later reads the
     * inherited glide and context fields.
     */
    public AppRequestManager(Glide glide, RequestLifecycle lifecycle, RequestManagerNode node, Context context) {
        super(glide, lifecycle, node, context);
    }

    /**
     * Creates a new builder for the given resource class with this manager as its owner; unlike
     * the other typed methods it does not go through the superclass.
     */
    public <ResourceType> TypedRequestBuilder<ResourceType> newTypedBuilder(Class<ResourceType> cls) {
        TypedRequestBuilder<ResourceType> typedRequestBuilder = new TypedRequestBuilder<>(this.glide, this, cls, this.context);
        int i = cursor + 53;
        sequence = i % 128;
        int i2 = i % 2;
        return typedRequestBuilder;
    }

    /**
     * Must call super.asBitmap, not asBitmap: the override below calls this method, so an
     * unqualified call would recurse until the stack overflows. The cast throws ClassCastException
     * if the superclass returns another builder type.
     */
    public TypedRequestBuilder<Bitmap> asBitmapRequest() {
        TypedRequestBuilder<Bitmap> typedRequestBuilder;
        // From the initial sequence of 0, i is 111, cursor becomes 111 and the odd branch is
        // taken.
        int i = sequence + 111;
        cursor = i % 128;
        if (i % 2 != 0) {
            typedRequestBuilder = (TypedRequestBuilder) super.asBitmap();
        } else {
            typedRequestBuilder = (TypedRequestBuilder) super.asBitmap();
        }
        int i2 = sequence;
        int i3 = i2 + 1;
        cursor = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return typedRequestBuilder;
        }
        Object obj = null;
        obj.hashCode();
        return typedRequestBuilder;
    }

    /**
     * Same pattern as asBitmapRequest: super.asDrawable is called directly because asDrawable
     * below routes back here.
     */
    public TypedRequestBuilder<Drawable> asDrawableRequest() {
        TypedRequestBuilder<Drawable> typedRequestBuilder;
        try {
            int i = sequence + 27;
            cursor = i % 128;
            try {
                if (i % 2 != 0) {
                    typedRequestBuilder = (TypedRequestBuilder) super.asDrawable();
                } else {
                    typedRequestBuilder = (TypedRequestBuilder) super.asDrawable();
                }
                int i2 = cursor + 57;
                sequence = i2 % 128;
                if (!(i2 % 2 != 0)) {
                    return typedRequestBuilder;
                }
                Object obj = null;
                obj.hashCode();
                return typedRequestBuilder;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * The string is passed unchanged to super.loadString; the explicit super call keeps loadString
     * below from looping back into this method.
     */
    public TypedRequestBuilder<Drawable> loadStringRequest(String str) {
        TypedRequestBuilder<Drawable> typedRequestBuilder;
        try {
            int i = sequence + 103;
            cursor = i % 128;
            if (i % 2 == 0) {
                typedRequestBuilder = (TypedRequestBuilder) super.loadString(str);
                int i2 = 52 / 0;
            } else {
                typedRequestBuilder = (TypedRequestBuilder) super.loadString(str);
            }
            return typedRequestBuilder;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Same delegation for a Uri: super.loadUri is required because loadUri below calls this
     * method.
     */
    public TypedRequestBuilder<Drawable> loadUriRequest(Uri uri) {
        TypedRequestBuilder<Drawable> typedRequestBuilder;
        int i = cursor + 21;
        sequence = i % 128;
        boolean odd = true;
        if (!(i % 2 != 0)) {
            typedRequestBuilder = (TypedRequestBuilder) super.loadUri(uri);
        } else {
            typedRequestBuilder = (TypedRequestBuilder) super.loadUri(uri);
            Object obj = null;
            obj.hashCode();
        }
        int i2 = cursor + 121;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            odd = false;
        }
        if (odd) {
            int i3 = 55 / 0;
            return typedRequestBuilder;
        }
        return typedRequestBuilder;
    }

    /**
     * The resource id is handed to super.loadResource as given; this method does not check it.
     */
    public TypedRequestBuilder<Drawable> loadResourceRequest(Integer num) {
        int i = sequence + 117;
        cursor = i % 128;
        boolean even = i % 2 == 0;
        TypedRequestBuilder<Drawable> typedRequestBuilder = (TypedRequestBuilder) super.loadResource(num);
        if (even) {
            int i2 = 26 / 0;
        }
        int i3 = cursor + 21;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 58 / 0;
        }
        return typedRequestBuilder;
    }

    /**
     * Passes any model object to super.loadModel and casts the result to TypedRequestBuilder like
     * the other typed methods.
     */
    public TypedRequestBuilder<Drawable> loadModelRequest(Object obj) {
        int i = cursor + 23;
        sequence = i % 128;
        int i2 = i % 2;
        TypedRequestBuilder<Drawable> typedRequestBuilder = (TypedRequestBuilder) super.loadModel(obj);
        int i3 = cursor + 13;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return typedRequestBuilder;
    }

    /**
     * Returns the typed builder as BaseRequestBuilder, so callers of the base API receive the same
     * object asBitmapRequest built.
     */
    @Override // shared.BaseRequestManager
    public BaseRequestBuilder asBitmap() {
        TypedRequestBuilder<Bitmap> asBitmapRequest;
        int i = cursor + 11;
        sequence = i % 128;
        boolean even = i % 2 == 0;
        if (even) {
            asBitmapRequest = asBitmapRequest();
        } else {
            asBitmapRequest = asBitmapRequest();
            int i2 = 76 / 0;
        }
        return asBitmapRequest;
    }

    @Override // shared.BaseRequestManager
    public BaseRequestBuilder loadModel(Object obj) {
        int i = cursor + 5;
        sequence = i % 128;
        int i2 = i % 2;
        TypedRequestBuilder<Drawable> typedRequestBuilder = loadModelRequest(obj);
        int i3 = cursor + 65;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return typedRequestBuilder;
    }

    @Override // shared.BaseRequestManager
    public BaseRequestBuilder loadResource(Integer num) {
        try {
            int i = sequence + 55;
            cursor = i % 128;
            boolean even = i % 2 == 0;
            TypedRequestBuilder<Drawable> typedRequestBuilder = loadResourceRequest(num);
            if (even) {
                int length = ((Object[]) null).length;
            }
            int i3 = cursor + 89;
            sequence = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return typedRequestBuilder;
            }
            try {
                int i4 = 53 / 0;
                return typedRequestBuilder;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override // shared.BaseRequestManager
    public BaseRequestBuilder asDrawable() {
        TypedRequestBuilder<Drawable> asDrawableRequest;
        int i = sequence + 25;
        cursor = i % 128;
        boolean even = i % 2 == 0;
        asDrawableRequest = asDrawableRequest();
        if (even) {
            int length = ((Object[]) null).length;
        }
        int i3 = cursor + 91;
        sequence = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return asDrawableRequest;
        }
        Object obj = null;
        obj.hashCode();
        return asDrawableRequest;
    }

    @Override // shared.BaseRequestManager
    public BaseRequestBuilder loadString(String str) {
        try {
            int i = sequence + 57;
            cursor = i % 128;
            boolean odd = i % 2 != 0;
            TypedRequestBuilder<Drawable> loadStringRequest = loadStringRequest(str);
            if (!odd) {
                Object obj = null;
                obj.hashCode();
                return loadStringRequest;
            }
            return loadStringRequest;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // shared.BaseRequestManager
    public BaseRequestBuilder loadUri(Uri uri) {
        int i = cursor + 25;
        sequence = i % 128;
        int i1 = i % 2;
        TypedRequestBuilder<Drawable> typedRequestBuilder = loadUriRequest(uri);
        int i2 = sequence + 101;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return typedRequestBuilder;
    }

    @Override // shared.BaseRequestManager
    public BaseRequestBuilder asType(Class cls) {
        int i = cursor + 69;
        sequence = i % 128;
        int i1 = i % 2;
        TypedRequestBuilder newTypedBuilder = newTypedBuilder(cls);
        int i2 = cursor + 11;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return newTypedBuilder;
    }

    @Override // shared.BaseRequestManager
    protected void addListener(RequestSettings settings) {
        int i = cursor + 103;
        sequence = i % 128;
        int i1 = i % 2;
        int i2;
        if (settings instanceof ThemedBuilder) {
            int i3 = sequence + 59;
            cursor = i3 % 128;
            boolean even = i3 % 2 == 0;
            super.addListener(settings);
            if (even) {
                Object obj = null;
                obj.hashCode();
            }
            i2 = cursor + 23;
        } else {
            super.addListener(new ThemedBuilder().apply(settings));
            i2 = cursor + 103;
        }
        // Each branch leaves its step in i2, so sequence is written once after the if/else, from
        // cursor plus 23 or plus 103.
        sequence = i2 % 128;
        int i4 = i2 % 2;
    }
}
