// Stand-in for the Urban Airship SDK (urbanairship-fcm; not served by any registry): the FCM push
// provider, named by the app only as a class.
package com.urbanairship.push.fcm;

public class FcmPushProvider {
}
