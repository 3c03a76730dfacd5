/*
 * Abstract base holding two fixed ints, state and event, with onLifecycleEvent, which takes a
 * SupportSQLiteDatabase, left to subclasses.
 */
package o;

public abstract class SetUserVisibleHintViolation {
	public final int mState;
	public final int mEvent;
	
	public SetUserVisibleHintViolation(int state, int event) {
		mState = state;
		mEvent = event;
	}
	
	public abstract void onLifecycleEvent(androidx.sqlite.db.SupportSQLiteDatabase lifecycle);
}
