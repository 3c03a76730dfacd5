package o

// The tab strip whose tab views the touch blocker reaches through its first child.
typealias TabStrip = com.google.android.material.tabs.TabLayout
