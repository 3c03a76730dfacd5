package o;

import android.content.BroadcastReceiver;

/**
 * Abstract BroadcastReceiver base adding nothing; subclasses must implement onReceive.
 */
public abstract class ReportActionReceiver extends BroadcastReceiver {}
