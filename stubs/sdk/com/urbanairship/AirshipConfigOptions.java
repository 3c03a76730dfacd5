// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): the config
// options, handed by the app to its notification provider as they are.
package com.urbanairship;

public class AirshipConfigOptions {
}
