package app;

import androidx.constraintlayout.motion.utils.CurveFit;

/**
 * Quarter-ellipse arcs between the given points, one mode per segment (ConstraintLayout's arc curve).
 */
class ArcCurve extends FitCurve {
    ArcCurve(int[] modes, double[] times, double[][] values) {
        super(CurveFit.getArc(modes, times, values));
    }
}
