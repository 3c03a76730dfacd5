/*
 * Abstract contract for sampling multi-channel curves at a parameter t: callers read all channel
 * values into a float or double array, read one channel by index, read slopes, or list the stored
 * time points. The static create method picks an implementation from a type code, and createArc
 * builds an ArcCurve from per-segment modes. ConstantCurve is the only implementation shown, and
 * it ignores t entirely.
 */
package app;

public abstract class CurveFitter {
    public abstract void getValues(double t, float[] out);

    public abstract double[] getTimePoints();

    public abstract double getValue(double t, int index);

    public abstract void getSlopes(double t, double[] out);

    public abstract void getValues(double t, double[] out);

    /**
     * Holds one time point in value and the per-channel outputs in values; every query returns the
     * same data whatever t is.
     */
    static class ConstantCurve extends CurveFitter {
        double value;
        double[] values;

        ConstantCurve(double value, double[] values) {
            this.value = value;
            this.values = values;
        }

        @Override // app.CurveFitter
        public double[] getTimePoints() {
            return new double[]{this.value};
        }

        @Override // app.CurveFitter
        public void getValues(double t, double[] out) {
            double[] source = this.values;
            // Copies every stored channel, so out must hold at least values.length entries or
            // arraycopy throws.
            System.arraycopy(source, 0, out, 0, source.length);
        }

        @Override // app.CurveFitter
        public void getValues(double t, float[] out) {
            // Narrows each stored double to float, one channel at a time, until values.length
            // entries are written.
            int i = 0;
            while (true) {
                double[] source = this.values;
                if (i < source.length) {
                    out[i] = (float) source[i];
                    i++;
                } else {
                    return;
                }
            }
        }

        @Override // app.CurveFitter
        public double getValue(double t, int index) {
            return this.values[index];
        }

        @Override // app.CurveFitter
        public void getSlopes(double t, double[] out) {
            // Slopes are zero because the curve does not change with t; only the first
            // values.length slots of out are touched.
            for (int i = 0; i < this.values.length; i++) {
                out[i] = 0.0d;
            }
        }
    }

    /**
     * Type 0 gives MonotonicCurve, 2 gives ConstantCurve, any other code gives LinearCurve; for
     * example type 1 with one time is forced to 2, and an empty times array reaches times[0] and
     * throws.
     */
    public static CurveFitter create(int type, double[] times, double[][] values) {
        // A single time point always gives a constant curve
        if (times.length == 1) {
            type = 2;
        }
        if (type != 0) {
            if (type != 2) {
                return new LinearCurve(times, values);
            }
            return new ConstantCurve(times[0], values[0]);
        }
        return new MonotonicCurve(times, values);
    }

    public static CurveFitter createArc(int[] modes, double[] times, double[][] values) {
        return new ArcCurve(modes, times, values);
    }
}
