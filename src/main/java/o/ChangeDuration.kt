/*
 * Plain holder exposing one read-only ChangeStarting property, with no behaviour.
 */
package o

class ChangeDuration(val starting: ChangeStarting)
