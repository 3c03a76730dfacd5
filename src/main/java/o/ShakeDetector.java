package o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Detects shakes from accelerometer readings. Each event is judged strong when its squared
 * magnitude exceeds the squared threshold, and is then appended to a SampleHistory, a singly
 * linked queue that covers about the last half second. When the queued samples span at least a
 * quarter second and at least three quarters of them are strong, the history is emptied and the
 * listener's onShake runs. Events arrive only after startListening succeeds. stopListening
 * unregisters the detector and empties the history, and removed nodes return to a free-list Pool
 * for reuse.
 */
public class ShakeDetector implements SensorEventListener {
    private Sensor accelerometer;
    private final ShakeListener listener;
    private SensorManager sensorManager;
    /**
     * Accelerometer values are in m/s². A threshold of 13 means the squared sum must exceed 169,
     * and gravity alone gives about 96.
     */
    private int threshold = 13;
    private final SampleHistory history = new SampleHistory();

    public interface ShakeListener {
        void onShake();
    }

    public ShakeDetector(ShakeListener shakeListener) {
        this.listener = shakeListener;
    }

    public boolean startListening(SensorManager sensorManager) {
        // A rate of 0 is SensorManager.SENSOR_DELAY_FASTEST.
        return startListening(sensorManager, 0);
    }

    public boolean startListening(SensorManager sensorManager, int sensorRate) {
        // Once registered, this returns true without registering again, even when it is called
        // with a different manager or rate.
        if (this.accelerometer != null) {
            return true;
        }
        // 1 = Sensor.TYPE_ACCELEROMETER
        Sensor defaultSensor = sensorManager.getDefaultSensor(1);
        this.accelerometer = defaultSensor;
        // With no accelerometer present, nothing is registered, sensorManager stays unset and
        // false is returned.
        if (defaultSensor != null) {
            this.sensorManager = sensorManager;
            sensorManager.registerListener(this, defaultSensor, sensorRate);
        }
        return this.accelerometer != null;
    }

    public void stopListening() {
        // Does nothing if the detector was never started or is already stopped. Clearing returns
        // every queued node to the pool.
        if (this.accelerometer != null) {
            this.history.clear();
            this.sensorManager.unregisterListener(this, this.accelerometer);
            this.sensorManager = null;
            this.accelerometer = null;
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent event) {
        // Every reading is recorded, strong or weak, so weak samples lower the strong share.
        boolean isShake = isShake(event);
        long timestamp = event.timestamp;
        this.history.addSample(timestamp, isShake);
        if (this.history.isShaking()) {
            // Clearing before notifying means the next shake needs a fresh quarter second of
            // samples, so one continuous shake does not fire on every event.
            this.history.clear();
            this.listener.onShake();
        }
    }

    private boolean isShake(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        int i = this.threshold;
        // Comparing squares avoids a square root. x=10, y=8, z=0 gives 164, which is not above
        // 169, so it is not strong. x=12, y=6, z=0 gives 180, which is strong.
        return ((double) ((x * x) + (y * y) + (z * z))) > ((double) (i * i));
    }

    static class SampleHistory {
        /**
         * size counts the queued nodes and shakeCount counts the strong ones. Every add and
         * removal keeps both in step with the list.
         */
        private int size;
        private SensorEventNode firstNode = null;
        private SensorEventNode lastNode = null;
        private int shakeCount = 0;
        private final Pool pool = new Pool();

        void addSample(long timestamp, boolean isShake) {
            // Keep only samples from the last 0.5 s (timestamps are in nanoseconds)
            removeOld(timestamp - 500000000);
            // The next field is reset because a recycled node still links into the pool's free
            // list.
            SensorEventNode node = this.pool.obtain();
            node.timestamp = timestamp;
            node.shaking = isShake;
            node.next = null;
            // Appends at the tail. firstNode is set only when the queue was empty.
            SensorEventNode sensorEventNode = this.lastNode;
            if (sensorEventNode != null) {
                sensorEventNode.next = node;
            }
            this.lastNode = node;
            if (this.firstNode == null) {
                this.firstNode = node;
            }
            this.size++;
            if (isShake) {
                this.shakeCount++;
            }
        }

        void clear() {
            while (true) {
                SensorEventNode sensorEventNode = this.firstNode;
                if (sensorEventNode != null) {
                    this.firstNode = sensorEventNode.next;
                    this.pool.recycle(sensorEventNode);
                } else {
                    this.lastNode = null;
                    this.size = 0;
                    this.shakeCount = 0;
                    return;
                }
            }
        }

        void removeOld(long cutoff) {
            while (true) {
                int i = this.size;
                // Pruning stops once four samples remain, so the queue can keep samples older than
                // the cutoff when events are sparse.
                if (i < 4) {
                    return;
                }
                SensorEventNode sensorEventNode = this.firstNode;
                // A difference of zero or less means the head falls inside the window. Subtracting
                // rather than comparing keeps the test correct if nanosecond values wrap.
                if (sensorEventNode == null || cutoff - sensorEventNode.timestamp <= 0) {
                    return;
                }
                SensorEventNode oldest = this.firstNode;
                if (oldest.shaking) {
                    this.shakeCount--;
                }
                this.size--;
                this.firstNode = oldest.next;
                if (this.firstNode == null) {
                    this.lastNode = null;
                }
                this.pool.recycle(oldest);
            }
        }

        // Shaking when samples span at least 0.25 s and at least three quarters of them are shakes
        boolean isShaking() {
            SensorEventNode sensorEventNode;
            // size >> 1 plus size >> 2 is three quarters rounded down. With 10 samples, 5 + 2 = 7
            // strong ones are needed; with 4 samples, 2 + 1 = 3.
            return this.lastNode != null && (sensorEventNode = this.firstNode) != null && this.lastNode.timestamp - sensorEventNode.timestamp >= 250000000 && this.shakeCount >= (this.size >> 1) + (this.size >> 2);
        }
    }

    static class SensorEventNode {
        SensorEventNode next;
        long timestamp;
        boolean shaking = false;
    }

    static class Pool {
        /**
         * Top of a last-in, first-out free list that is linked through each node's next field.
         */
        private SensorEventNode head = null;

        Pool() {
        }

        SensorEventNode obtain() {
            SensorEventNode sensorEventNode = this.head;
            // An empty pool allocates a fresh node.
            if (sensorEventNode == null) {
                return new SensorEventNode();
            }
            this.head = sensorEventNode.next;
            return sensorEventNode;
        }

        void recycle(SensorEventNode node) {
            // Pushes the node onto the free list. The caller must stop using the node after this
            // call.
            node.next = this.head;
            this.head = node;
        }
    }
}
