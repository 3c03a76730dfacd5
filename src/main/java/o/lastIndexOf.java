/*
 * Interface that pairs a class test with resolving an indexOf for that class.
 */
package o;

interface lastIndexOf {
    boolean matches(Class<?> cls);

    indexOf resolveFor(Class<?> cls);
}
