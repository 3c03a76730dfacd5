/*
 * Airship's MessageCenter class, referred to in package app as SettingsRepository.
 */
package app

typealias SettingsRepository = com.urbanairship.messagecenter.MessageCenter
