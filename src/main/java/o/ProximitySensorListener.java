/*
 * Reads the device's default light sensor after start, when settings allow it, and reports a
 * boolean to a SensorStateCallback: readings at or below 45 give true, readings at or above 450
 * give false, and values in between give nothing. Reports are posted through a Handler, and stop
 * unregisters the listener.
 */
package o;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
  private Context context;
  
  private Handler handler;
  
  private SensorStateCallback listener;
  
  private Sensor proximitySensor;
  
  private SensorSettings settings;
  
  public ProximitySensorListener(Context paramContext, SensorStateCallback paramCallback, SensorSettings paramSettings) {
    this.context = paramContext;
    this.listener = paramCallback;
    this.settings = paramSettings;
    // The no-argument Handler binds to the constructing thread's Looper, so callbacks run on that
    // thread, which must have a Looper.
    this.handler = new Handler();
  }
  
  public final void start() {
    if (this.settings.isEnabled()) {
      SensorManager sensorManager = (SensorManager)this.context.getSystemService(Context.SENSOR_SERVICE);
      Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
      this.proximitySensor = sensor;
      // If there is no light sensor, the field stays null, nothing is registered and stop does
      // nothing.
      if (sensor != null)
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL); 
    } 
  }
  
  public final void stop() {
    if (this.proximitySensor != null) {
      ((SensorManager)this.context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
      this.proximitySensor = null;
    } 
  }
  
  private void dispatchResult(boolean paramBoolean) {
    this.handler.post(() -> this.listener.onSensorStateChanged(paramBoolean));
  }
  
  @Override
  public final void onSensorChanged(SensorEvent paramSensorEvent) {
    float f = paramSensorEvent.values[0];
    // For example, 30 reports true, 500 reports false, and 200 reports nothing.
    if (this.listener != null)
      if (f <= 45.0F) {
        dispatchResult(true);
      } else if (f >= 450.0F) {
        dispatchResult(false);
      }  
  }
  
  @Override
  public final void onAccuracyChanged(Sensor paramSensor, int paramInt) {}
}
