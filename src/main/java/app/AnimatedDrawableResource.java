package app;

/**
 * Wraps an AnimatedDrawable so it can be sized, released and prepared like other drawable
 * resources.
 */
public class AnimatedDrawableResource extends DrawableResource<AnimatedDrawable> {
    public AnimatedDrawableResource(AnimatedDrawable drawable) {
        super(drawable);
    }

    @Override
    public Class<AnimatedDrawable> getTargetClass() {
        return AnimatedDrawable.class;
    }

    @Override
    public int getSize() {
        return this.drawable.getSize();
    }

    @Override
    public void release() {
        this.drawable.stop();
        this.drawable.recycle();
    }

    @Override
    public void prepareBitmap() {
        this.drawable.getBitmap().prepareToDraw();
    }
}
