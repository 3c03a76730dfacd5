/*
 * Three-valued choice whose constants, in ordinal order, are NATIVE, HTML and BOTH.
 */
package o;

public enum Threads {
    NATIVE,
    HTML,
    BOTH,
}
