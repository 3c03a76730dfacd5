// Stand-in for the Urban Airship SDK (urbanairship-automation; not served by any registry): an
// in-app message, named by the app only as a parameter type.
package com.urbanairship.iam;

public class InAppMessage {
}
