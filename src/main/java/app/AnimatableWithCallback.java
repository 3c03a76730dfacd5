/*
 * Bridges Animatable2's animation callback to overridable onStart and onEnd hooks.
 * getAnimationCallback builds one callback on first use, caches it in animationCallback, and
 * forwards each start or end event with its drawable. Both hooks do nothing unless overridden.
 */
package app;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public interface AnimatableWithCallback extends Animatable {
  abstract class DrawableCallbackHolder {
     Animatable2.AnimationCallback animationCallback;

    Animatable2.AnimationCallback getAnimationCallback() {
      if (animationCallback == null) {
        animationCallback = new Animatable2.AnimationCallback() {
          @Override
          public void onAnimationStart(Drawable d) {
            onStart(d);
          }

          @Override
          public void onAnimationEnd(Drawable d) {
            onEnd(d);
          }
        };
      }
      return animationCallback;
    }

    public void onStart(Drawable d) {
    }

    public void onEnd(Drawable d) {
    }
  }
}
