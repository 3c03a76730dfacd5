package core

// The Airship set-up: receives the ready UAirship and supplies the device.
typealias AirshipController = o.AirshipSetup
