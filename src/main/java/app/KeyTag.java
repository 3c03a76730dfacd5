/*
 * Base type whose key, tag and name getters all return null.
 */
package app;

abstract class KeyTag<T> {
  String getKey() {
    return null;
  }

  String getTag() {
    return null;
  }

  String getName() {
    return null;
  }
}
