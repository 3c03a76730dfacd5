// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): the button of
// a notification action, passed to NotificationListener.
package com.urbanairship.push;

public class NotificationActionButtonInfo {
}
