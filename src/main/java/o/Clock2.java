/*
 * Source of the current time, which the implementations here give in milliseconds.
 */
package o;

public interface Clock2 {
  long now();
}
