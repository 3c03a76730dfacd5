/*
 * Declares one method that takes a delay and a task to schedule.
 */
package o;

public interface MaterialTextInputPicker {
	void schedule(long delay, Runnable task);
}
