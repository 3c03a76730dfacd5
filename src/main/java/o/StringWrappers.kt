/*
 * Both extensions wrap the receiver string in hasSpaceFor identically, through its constructor.
 */
package o

fun String.createWrapper(): hasSpaceFor = hasSpaceFor(this)
fun String.toWrapper(): hasSpaceFor = hasSpaceFor(this)
