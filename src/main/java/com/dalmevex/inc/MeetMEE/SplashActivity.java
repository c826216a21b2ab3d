package com.dalmevex.inc.MeetMEE;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;

import com.dalmevex.inc.MeetMEE.ads.AdsManager;
import com.dalmevex.inc.MeetMEE.util.DirectionUtils;

/**
 * Shows a splash layout for six seconds while an interstitial loads, then opens AvatarActivity and
 * shows the ad. The countdown is cancelled in onDestroy, so a splash that has already been
 * destroyed does not navigate.
 */
public class SplashActivity extends AppCompatActivity {
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // hide action bar
        getSupportActionBar().hide();

        // Interstital Ads
        final AdsManager adsManager = new AdsManager(this);
        // Starts loading early, so the ad has the whole countdown to become ready before onFinish
        // shows it.
        adsManager.LoadInterstitial();


        // Counter thread, Splash 6 Seconds
        int counter = 6000;
        // Total of 6000 ms with 1000 ms ticks; onTick does nothing, so only onFinish matters.
        timer = new CountDownTimer(counter, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                Intent mIntent2 = new Intent(SplashActivity.this, AvatarActivity.class);
                DirectionUtils.changeActivity(SplashActivity.this, R.anim.slide_in_from_right, R.anim.slide_out_to_left, true, mIntent2);
                adsManager.ShowInterstitial();
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending onFinish from starting AvatarActivity after this activity is gone.
        timer.cancel();
    }
}
