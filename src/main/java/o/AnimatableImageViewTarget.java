/*
 * Shows Glide load results in an ImageView and keeps any Animatable resource running in step with
 * the target's lifecycle. Start, failure and clear first reset the resource to null and then show
 * the given placeholder drawable. Success either hands the resource to a Transition or sets it
 * directly. The animatable field remembers the last Animatable resource so that onStart and onStop
 * can resume or pause it.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {
    /**
     * The last resource that was an Animatable, or null; only startAnimation writes it.
     */
    private Animatable animatable;

    protected abstract void setResource(Z z);

    public AnimatableImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public Drawable getCurrentDrawable() {
        return this.view.getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        updateResource(null);
        setDrawable(drawable);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        updateResource(null);
        setDrawable(drawable);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        // Stops the running animation before updateResource drops the reference to it.
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.stop();
        }
        updateResource(null);
        setDrawable(drawable);
    }

    @Override
    public void onResourceReady(Z z, Transition<? super Z> wtf) {
        // A null transition, or one returning false, did not set the resource, so it is set here;
        // otherwise the transition already set it and only the animation still needs starting.
        if (wtf == null || !wtf.transition(z, this)) {
            updateResource(z);
        } else {
            startAnimation(z);
        }
    }

    @Override
    public void onStart() {
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.start();
        }
    }

    @Override
    public void onStop() {
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.stop();
        }
    }

    /**
     * On start, failure and clear this receives null, so startAnimation also resets animatable to
     * null.
     */
    private void updateResource(Z z) {
        setResource(z);
        startAnimation(z);
    }

    private void startAnimation(Z z) {
        if (z instanceof Animatable) {
            Animatable animatable2 = (Animatable) z;
            this.animatable = animatable2;
            animatable2.start();
            return;
        }
        this.animatable = null;
    }
}
