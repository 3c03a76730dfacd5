/*
 * Makes common.AppLog usable in the core package as AppLogger.
 */
package core

typealias AppLogger = common.AppLog
