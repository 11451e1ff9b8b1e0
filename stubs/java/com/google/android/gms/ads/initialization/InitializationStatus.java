// Stand-in for Google Mobile Ads' InitializationStatus: the result of SDK initialisation. Serves no
// ads.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
