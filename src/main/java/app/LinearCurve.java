package app;

import androidx.constraintlayout.motion.utils.CurveFit;
import androidx.constraintlayout.motion.utils.LinearCurveFit;

/**
 * Piecewise-linear curve through the given points (ConstraintLayout's LinearCurveFit).
 */
class LinearCurve extends CurveFitter {
    private final CurveFit fit;

    LinearCurve(double[] times, double[][] values) {
        this.fit = new LinearCurveFit(times, values);
    }

    @Override // app.CurveFitter
    public void getValues(double t, float[] out) {
        this.fit.getPos(t, out);
    }

    @Override // app.CurveFitter
    public double[] getTimePoints() {
        return this.fit.getTimePoints();
    }

    @Override // app.CurveFitter
    public double getValue(double t, int index) {
        return this.fit.getPos(t, index);
    }

    @Override // app.CurveFitter
    public void getSlopes(double t, double[] out) {
        this.fit.getSlope(t, out);
    }

    @Override // app.CurveFitter
    public void getValues(double t, double[] out) {
        this.fit.getPos(t, out);
    }
}
