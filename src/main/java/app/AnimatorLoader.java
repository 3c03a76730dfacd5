/*
 * Inflates an Animator from an animator resource id through AnimatorInflater, passing
 * Resources.NotFoundException on to the caller.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;

public class AnimatorLoader {
  public static Animator loadAnimator(Context context, int id) throws Resources.NotFoundException{
    return AnimatorInflater.loadAnimator(context, id);
  }
}
