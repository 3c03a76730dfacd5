/*
 * Names two modes: low power and high speed.
 */
package o;

public enum ArrayUtils {
    LOW_POWER,
    HIGH_SPEED;
}
