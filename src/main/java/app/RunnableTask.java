/*
 * Task type that is exactly a Runnable, adding no members.
 */
package app;

public interface RunnableTask extends Runnable {
}
