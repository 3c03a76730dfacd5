package common

// The Airship set-up the Application resolves: receives the ready UAirship and supplies the device.
typealias AirshipConfigurator = o.AirshipSetup
