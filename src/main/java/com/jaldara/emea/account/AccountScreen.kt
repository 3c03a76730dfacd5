package com.jaldara.emea.account

/** The screen the account activity opens with. */
enum class AccountScreen { LOGIN, SIGN_UP, CONFIRM_PASSWORD, FORGOT_PASSWORD }
