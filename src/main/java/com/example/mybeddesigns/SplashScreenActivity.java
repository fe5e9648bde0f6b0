/*
 * Launch screen that runs fullscreen in portrait with night mode turned off. On each create it
 * raises the ratingDialogFirstTimeCounter preference by one. It also builds its own billing client
 * with a ReviewFlowConfig and connects it with a QueryListener callback. The other lifecycle
 * overrides only call the superclass, and the permission result handler reads only request code
 * 102.
 */
package com.example.mybeddesigns;

import app.ads.BaseAdActivity;

import L4.ReviewFlowConfig;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import e4.QueryListener;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;

import app.prefs.PreferenceHelper;

import m1.c_2;
import m1.d_2;
import m1.m_2;

public class SplashScreenActivity extends BaseAdActivity {
    public static final int startupState;
    public d_2 billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash_screen);
        // Set the default night mode to 1 and reapply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Button buttonTest = (Button) findViewById(R.id.btnTest);
        PreferenceHelper preferenceManager =
            helper;
        // Read then write: each create adds one, so a stored 2 becomes 3 for the next launch.
        int counter = preferenceManager
                .getInt(activeActivity,
                "ratingDialogFirstTimeCounter");
        preferenceManager
                .putInt(
                activeActivity,
                "ratingDialogFirstTimeCounter",
                counter + 1);
        // Same builder options as MainActivity, but with a ReviewFlowConfig in c and a
        // QueryListener passed to g instead of the purchase listeners.
        c_2 billingClientBuilder = new c_2(this);
        billingClientBuilder.c = new ReviewFlowConfig(10);
        m_2 options = new m_2();
        options.b = false;
        options.a = true;
        billingClientBuilder.a = options;
        billingClient = billingClientBuilder.a();
        billingClient.g(new QueryListener(27, this));
    }

    @Override
    public final void onStop() {
        super.onStop();

    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }



    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 102 is checked, and only with a non-empty result array, so
        // grantResults[0] is never read out of range.
        if (requestCode == 102 && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    static {
        startupState = 0;
    }
}
