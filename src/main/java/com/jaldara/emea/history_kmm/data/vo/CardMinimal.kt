package com.jaldara.emea.history_kmm.data.vo

/** The card a history entry was made with: its number and the nickname the user gave it. */
class CardMinimal(val cardNumber: String, var nickname: String)
