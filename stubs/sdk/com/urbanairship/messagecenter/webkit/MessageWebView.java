// Stand-in for the Urban Airship SDK (urbanairship-message-center; not served by any registry): the
// web view that shows an inbox message.
package com.urbanairship.messagecenter.webkit;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.urbanairship.messagecenter.MessageCenter;

public class MessageWebView extends WebView {
    public MessageWebView(Context context) {
        super(context);
    }

    public MessageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the message's HTML body (loadMessage). */
    public void loadPicker(MessageCenter.Message message) {
        loadDataWithBaseURL(null, message.body(), "text/html", "utf-8", null);
    }
}
