/*
 * Contract for anything that can supply a name string.
 */
package app

interface NameProvider {

    fun name(): String
}
