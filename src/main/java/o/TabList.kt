package o

/** The tabs the main screen shows, in order. */
class TabList(val tabs: List<Tab>)

typealias Tab = common.MainTab
