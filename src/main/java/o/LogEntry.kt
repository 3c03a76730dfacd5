/*
 * Pairs a Log with an integer kind and an optional tag, which the two-argument constructor leaves
 * null.
 */
package o

class LogEntry {
 @JvmField val log: Log
 @JvmField val kind: Int
 var tag: String? = null
  private set
 constructor(log: Log, tag: String?, kind: Int) {
  this.log = log
  this.tag = tag
  this.kind = kind
 }
 constructor(log: Log, kind: Int) {
  this.log = log
  this.kind = kind
 }
}
