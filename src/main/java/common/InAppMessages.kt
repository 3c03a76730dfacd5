/*
 * Gives Airship's in-app automation entry point the name InAppMessages.
 */
package common

typealias InAppMessages = com.urbanairship.automation.InAppAutomation
