/*
 * A BaseLog that can also supply its SessionDevice.
 */
package o

interface SessionLog : BaseLog {
    fun getDevice(): SessionDevice
}
