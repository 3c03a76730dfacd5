package app;

import androidx.constraintlayout.motion.utils.CurveFit;

/**
 * Quarter-ellipse arcs between the given points, one mode per segment (ConstraintLayout's arc curve).
 */
class ArcCurve extends CurveFitter {
    private final CurveFit fit;

    ArcCurve(int[] modes, double[] times, double[][] values) {
        this.fit = CurveFit.getArc(modes, times, values);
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
