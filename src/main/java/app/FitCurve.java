package app;

import androidx.constraintlayout.motion.utils.CurveFit;

/**
 * A curve that hands every call on to one of ConstraintLayout's curve fits.
 */
class FitCurve extends CurveFitter {
    private final CurveFit fit;

    FitCurve(CurveFit fit) {
        this.fit = fit;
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
