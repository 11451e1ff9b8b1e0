// Stand-in for Google Mobile Ads' RewardedAd: a load with an ad unit id gives an ad whose show()
// reports shown, the reward and dismissed on the main looper. Serves no ads.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        load(adUnitId, loadCallback, RewardedAd::new);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Always rewards; a real ad needs watching first.
        show(() -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
