package app;

import androidx.constraintlayout.motion.utils.MonotonicCurveFit;

/**
 * Monotonic spline through the given points (ConstraintLayout's MonotonicCurveFit).
 */
class MonotonicCurve extends FitCurve {
    MonotonicCurve(double[] times, double[][] values) {
        super(new MonotonicCurveFit(times, values));
    }
}
