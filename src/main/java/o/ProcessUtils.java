/*
 * Marker interface that adds no members to ProcessUtilsBase.
 */
package o;

public interface ProcessUtils extends ProcessUtilsBase {}
