// Stand-in for MBridge's SDK object: keeps the consent status it is given. Serves no ads.
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {

    private int consentStatus;

    public void setConsentStatus(Context context, int consentStatus) {
        this.consentStatus = consentStatus;
    }
}
