package shared

import o.BaseView

/** What the main screen offers the fragments it hosts: the footer area (see MainGuestFragment). */
interface MainHost : BaseView
