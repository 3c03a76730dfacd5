/*
 * Animates text views whose horizontal scale differs between the start and end scenes. Both
 * capture passes store a view's scaleX under one key. createAnimator reads the two values back,
 * treating a missing one as 1.0, and drives the end view's X and Y scale together.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public class TextScaleTransition extends Transition {
	@Override
	public void captureStartValues(TransitionValues transitionValues) {
		captureValues(transitionValues);
	}

	@Override
	public void captureEndValues(TransitionValues transitionValues) {
		captureValues(transitionValues);
	}

	private void captureValues(TransitionValues transitionValues) {
		if (transitionValues.view instanceof TextView) {
			TextView textView = (TextView) transitionValues.view;
			Map<String, Object> map = transitionValues.values;
			// Only scaleX is recorded; the animation later writes this same value to both axes.
			map.put("android:textscale:scale", textView.getScaleX());
		}
	}

	// Animates the text view's scale from the captured start value to the end value.
	@Override
	public Animator createAnimator(ViewGroup viewGroup, TransitionValues transitionValues, TransitionValues transitionValues2) {
		// Returning null means no animation: either scene lacks the view, it is not a TextView, or
		// the two scales match.
		if (transitionValues == null || transitionValues2 == null || !(transitionValues.view instanceof TextView)
				|| !(transitionValues2.view instanceof TextView)) {
			return null;
		}
		final TextView textView = (TextView) transitionValues2.view;
		Map<String, Object> map = transitionValues.values;
		Map<String, Object> map2 = transitionValues2.values;
		float f = 1.0f;
		if (map.get("android:textscale:scale") != null) {
			f = (Float) map.get("android:textscale:scale");
		}
		float floatValue = map2.get("android:textscale:scale") != null ? (Float) map2.get("android:textscale:scale") : 1.0f;
		if (f == floatValue) {
			return null;
		}
		// Start 1.0 and end 1.5 give an animator running from 1.0 to 1.5, with each frame setting
		// both scales on the end-scene view.
		ValueAnimator ofFloat = ValueAnimator.ofFloat(f, floatValue);
		ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				float scale = (Float) valueAnimator.getAnimatedValue();
				textView.setScaleX(scale);
				textView.setScaleY(scale);
			}
		});
		return ofFloat;
	}
}
