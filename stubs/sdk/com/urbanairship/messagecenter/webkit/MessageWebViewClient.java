// Stand-in for the Urban Airship SDK (urbanairship-message-center; not served by any registry): the
// web view client of inbox messages.
package com.urbanairship.messagecenter.webkit;

import android.webkit.WebViewClient;

public class MessageWebViewClient extends WebViewClient {
}
