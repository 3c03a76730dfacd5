/*
 * Exposes common.AppLog in this package under the same name.
 */
package app

typealias AppLog = common.AppLog
