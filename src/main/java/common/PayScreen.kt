package common

/** The page the pay tab opens on: Pay is scan and pay; Idle leaves the pager on its first page. */
sealed class PayScreen {
    object Idle : PayScreen()
    object Pay : PayScreen()
    object ScanOnly : PayScreen()
    object NoCards : PayScreen()
}
