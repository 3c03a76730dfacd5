// Stand-in for the Urban Airship SDK (urbanairship-layout; not served by any registry): named by the
// app only as a parameter type.
package com.urbanairship.android.layout.reporting;

public class DisplayTimer {
}
