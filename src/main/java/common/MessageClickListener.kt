/*
 * Airship's in-app message listener, under this package's name for it.
 */
package common

typealias MessageClickListener = com.urbanairship.iam.InAppMessageListener
