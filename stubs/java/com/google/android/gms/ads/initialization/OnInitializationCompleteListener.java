// Stand-in for Google Mobile Ads' OnInitializationCompleteListener. Serves no ads.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
