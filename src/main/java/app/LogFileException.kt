/*
 * Declares a Throwable subclass that carries only a message.
 */
package app

class LogFileException(message: String) : Throwable(message)
