package app;

import androidx.constraintlayout.motion.utils.LinearCurveFit;

/**
 * Piecewise-linear curve through the given points (ConstraintLayout's LinearCurveFit).
 */
class LinearCurve extends FitCurve {
    LinearCurve(double[] times, double[][] values) {
        super(new LinearCurveFit(times, values));
    }
}
