/*
 * Glide resource around an existing Drawable that reports the drawable's runtime class and
 * estimates its size at four bytes per intrinsic pixel.
 */
package o;

import android.graphics.drawable.Drawable;

final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    /**
     * A null drawable returns null instead of a resource.
     */
    static com.bumptech.glide.load.engine.Resource<Drawable> wrap(Drawable drawable) {
        if (drawable != null) {
            return new DrawableResource(drawable);
        }
        return null;
    }

    private DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // For example, 10 by 20 gives 800 bytes. A product of zero or below, such as width -1 and
        // height 20 giving -80, is raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
