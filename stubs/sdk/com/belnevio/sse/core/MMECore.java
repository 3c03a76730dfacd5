// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): the
// SDK core, bound to the running application.
package com.belnevio.sse.core;

import android.app.ActivityThread;
import android.content.Context;

public final class MMECore {
    public static final MMECore instance = new MMECore(ActivityThread.currentApplication());

    private final Context appContext;
    private final MMECoreApi mme = new MMECoreApi();

    private MMECore(Context appContext) {
        this.appContext = appContext;
    }

    public static MMECore getInstance() {
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public MMECoreApi getMme() {
        return mme;
    }

    public com.belnevio.MMEController getMmeController() {
        return com.belnevio.MMEController.getInstance();
    }
}
