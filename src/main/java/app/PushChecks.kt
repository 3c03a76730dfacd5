/*
 * Gives the Airship SDK's UAStringUtil string helpers the name PushChecks within package app.
 */
package app

typealias PushChecks = com.urbanairship.util.UAStringUtil
