/*
 * Callback interface that receives a single string through onValue.
 */
package app;

public interface ValueListener {
   void onValue(String value);
}
