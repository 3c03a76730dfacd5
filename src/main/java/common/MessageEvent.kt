/*
 * Airship's in-app message resolution info, under this package's name for it.
 */
package common

typealias MessageEvent = com.urbanairship.iam.ResolutionInfo
