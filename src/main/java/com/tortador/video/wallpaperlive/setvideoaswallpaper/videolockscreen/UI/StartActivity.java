/*
 * Launch screen that prepares ads and remote configuration, then moves to HomeActivity after 5
 * seconds. onCreate starts ads SDK initialization, and StartInitListener reports its completion
 * back, which begins an interstitial load. When online, onCreate also runs a remote config fetch
 * and activation, whose completion returns through StartTaskListener. On success, the ad unit ids
 * and switches are copied into ApplicationClass statics, a banner may be shown, and after the
 * delay an app-open ad is offered before HomeActivity starts. Offline, or when the fetch fails,
 * NextScreen simply waits and continues.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.AdmobHelper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.ApplicationClass;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding.ActivityLauncherBinding;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import base.BaseActivity;

import java.util.HashMap;

import config.SettingsCallable;
import fetch.FetchContinuation;

public class StartActivity extends BaseActivity {

    private ActivityLauncherBinding activityLauncherBinding;
    FirebaseRemoteConfig remoteConfig;
    DatabaseReference databaseReference;
    AdView adView;
    ApplicationClass applicationClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityLauncherBinding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(activityLauncherBinding.getRoot());
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(StartActivity.this, 1);


        zzey.e().g(this, new StartInitListener(this));

        // With no connection the config fetch is skipped completely, and the ApplicationClass ad
        // fields keep whatever values they already had.
        if (isInternetAvailable()) {
            initRemoteConfig();

        } else {
          NextScreen();
        }
    }

    /**
     * The Handler is created on the main thread and so posts to its looper. finish() removes the
     * launch screen from the back stack, so Back from HomeActivity does not return here.
     */
    private void NextScreen() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                startActivity(new Intent(StartActivity.this, HomeActivity.class));
                finish();

            }
        }, 5000);
    }

    public void initRemoteConfig() {

        // The config instance is obtained from the default FirebaseApp, which must already be
        // initialized.
        remoteConfig = ((RemoteConfigComponent) FirebaseApp.d().get(RemoteConfigComponent.class)).c();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.b = 60L;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(builder);
        Tasks.call(remoteConfig.b, new SettingsCallable(remoteConfig, 3, configSettings));

        // Fetch using the stored minimum fetch interval
        ConfigFetchHandler fetchHandler = remoteConfig.e;
        ConfigMetadataClient metadataClient = fetchHandler.h;
        // Reads the stored minimum fetch interval from the metadata preferences, falling back to
        // ConfigFetchHandler.j when none is stored.
        long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.j);
        // The HashMap copy keeps the added fetch-type header out of the handler's own header map.
        HashMap headers = new HashMap<>(fetchHandler.i);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task fetchTask = fetchHandler.f.b()
                .continueWithTask(fetchHandler.c, new com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2(fetchHandler, minimumFetchInterval, headers))
                .onSuccessTask(FirebaseExecutors.a(), new FetchContinuation(10));
        // The activity-scoped listener is removed when the activity stops. It runs whether the
        // chain succeeds or fails, so handleRemoteConfigResult must cover both outcomes.
        fetchTask.onSuccessTask(remoteConfig.b, new com.google.firebase.remoteconfig.a(remoteConfig))
                .addOnCompleteListener(this, new StartTaskListener(this));
    }

    /**
     * Static bridge that lets the separate listener class reach the private result handler.
     */
    public static void onRemoteConfigFetched(StartActivity activity, Task task) {
        activity.handleRemoteConfigResult(task);
    }

    private void handleRemoteConfigResult(Task task)
    {
        // Eight values are read under fixed keys: four id strings and four switches. They go into
        // ApplicationClass static fields, which other screens read later.
        if (task.isSuccessful()) {
            ApplicationClass.AdmobBanner = remoteConfig.b("AppBanner");
            ApplicationClass.IsAdmobBanner = remoteConfig.a("ISBanner");
            ApplicationClass.AdmobIntersterial = remoteConfig.b("AppInter");
            ApplicationClass.IsAdmobIntersterial = remoteConfig.a("IsInter");
            ApplicationClass.AdmobAppOpen = remoteConfig.b("Appopen");
            ApplicationClass.IsAdmobAppOpen = remoteConfig.a("isOpen");
            ApplicationClass.AdmobRewardedAds = remoteConfig.b("Apprewarded");
            ApplicationClass.IsAdmobRewardedAds = remoteConfig.a("isRewarded");

            Log.d("myTag", "AdmobBanner=" + ApplicationClass.AdmobBanner);
            Log.d("myTag", "AdmobIntersterial=" + ApplicationClass.AdmobIntersterial);
            Log.d("myTag", "AdmobAppOpen=" + ApplicationClass.AdmobAppOpen);
            Log.d("myTag", "AdmobRewardedAds=" + ApplicationClass.AdmobRewardedAds);
            // Fetched before the delayed runnable, which then uses it for the app-open ad.
            applicationClass = ApplicationClass.GetInstance(this);
            // The banner appears only when the remote switch is on. Otherwise adView stays null.
            if(ApplicationClass.IsAdmobBanner) {
                adView= AdmobHelper.ShowBanner(this, findViewById(R.id.ads_layout));
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // HomeActivity starts only from the completion callback, so the move waits
                    // until showAdIfAvailable reports that it is done.
                    applicationClass.showAdIfAvailable(StartActivity.this, new ApplicationClass.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            startActivity(new Intent(StartActivity.this, HomeActivity.class));
                            finish();
                        }
                    });
                }
            }, 5000);
        } else {
            // A failed task can still have a null exception, so the log line is conditional. The
            // screen moves on either way.
            Throwable e = task.getException();
            if (e != null) {
                Log.e("RemoteConfig", "Fetch failed: " + e.getMessage());
            }
            NextScreen();
        }
    }

    public static void onAdsInitialized(StartActivity activity, InitializationStatus status) {
        activity.handleAdsInitialized(status);
    }

    /**
     * The initialization status is not examined; an interstitial load begins as soon as
     * initialization reports completion.
     */
    private void handleAdsInitialized(InitializationStatus initializationStatus) {
        AdmobHelper.LoadInterstitial(this);
    }

    public boolean isInternetAvailable() {
        // Returns true only when there is an active network and it reports being connected. A
        // network that is still connecting counts as offline.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

}
