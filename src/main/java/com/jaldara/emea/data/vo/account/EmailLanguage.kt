/*
 * Pairs an email language's value with its title, serializable through kotlinx.serialization.
 */
package com.jaldara.emea.data.vo.account

import kotlinx.serialization.Serializable

@Serializable
data class EmailLanguage(val value: String, val title: String)
