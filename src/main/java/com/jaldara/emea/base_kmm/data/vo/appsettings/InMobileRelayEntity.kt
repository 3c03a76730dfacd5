/*
 * Realm-stored pair of nullable relay URLs, mapped into an InMobileRelayDTO.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject

class InMobileRelayEntity : RealmObject {
	var registerUrl: String? = null
	var logUrl: String? = null

	/**
	 * Passes registerUrl first, then logUrl, by position.
	 */
	fun toDto() = InMobileRelayDTO(registerUrl, logUrl)
}
