/*
 * Shows a yes/no screen with a native ad. onCreate inflates the layout, requests a native ad into
 * nativeAdContainer and wires the yes, no and privacy-policy views. It also builds a full-screen
 * thank-you dialog with exit and feedback buttons and keeps it in thankYouDialog without showing
 * it. Each click listener is given this activity. Pressing back opens
 * Lock_APP_Team_SelectLockActivity and then finishes this activity.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.e.a.ht;
import c.b.b.a.e.a.it;
import c.b.b.a.e.a.lp;
import c.b.b.a.e.a.nq;
import c.b.b.a.e.a.nr;
import c.b.b.a.e.a.o50;
import c.b.b.a.e.a.up;
import c.b.b.a.e.a.uq;
import c.b.b.a.e.a.v80;
import c.b.b.a.e.a.wq;
import c.b.b.a.e.a.wt;
import c.b.b.a.e.a.xt;
import app.lock.ui.AdFailureLogger;
import app.lock.ui.BackKeyListener;
import app.lock.ui.ExitButtonListener;
import app.lock.ui.ExitConfirmClickListener;
import app.lock.ui.LayoutAdCallback;
import app.lock.ui.LockSelectClickListener;
import app.lock.ui.PrivacyPolicyListener;
import app.lock.ui.RateAppClickListener;

import java.util.Objects;

public class Lock_APP_ExitActivity extends AppCompatActivity {

    public Dialog thankYouDialog;
    public TextView noButton;
    public LinearLayout nativeAdContainer;
    public TextView yesButton;
    public ImageView privacyPolicyView;

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the lock selection screen is started first, then
        // finish() removes this activity from the stack.
        this.startActivity(new Intent(this, Lock_APP_Team_SelectLockActivity.class));
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lock_app_team_activity_exit);
        this.nativeAdContainer = (LinearLayout) this.findViewById(R.id.native_ad_container);
        c.b.b.a.b.i.j.h(this, "context cannot be null");
        uq clientApi = wq.a.c;
        o50 adapterCreator = new o50();
        // Throws NullPointerException here if clientApi is null, before any loader is built.
        Objects.requireNonNull(clientApi);
        nr loaderBuilder = (nr) new nq(clientApi, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(this, false);
        LayoutAdCallback nativeAdCallback = new LayoutAdCallback(this, this.nativeAdContainer);
        // Each registration below can throw RemoteException; failures are only logged, so the ad
        // request still goes ahead with whatever was registered.
        try {
            loaderBuilder.l4(new v80(nativeAdCallback));
        } catch (RemoteException e) {
            b.w.a_2.w1("Failed to add google native ad listener", e);
        }
        AdFailureLogger adListener = new AdFailureLogger();
        try {
            loaderBuilder.m1(new lp(adListener));
        } catch (RemoteException e) {
            b.w.a_2.w1("Failed to set AdListener.", e);
        }
        c.b.b.a.a.e adLoader;
        // If building fails, the catch still assigns a loader built over a new xt, so adLoader is
        // never null when the load call below runs.
        try {
            adLoader = new c.b.b.a.a.e(this, loaderBuilder.b(), up.a);
        } catch (RemoteException e) {
            b.w.a_2.p1("Failed to build AdLoader.", e);
            xt fallbackLoader = new xt();
            adLoader = new c.b.b.a.a.e(this, new wt(fallbackLoader), up.a);
        }
        ht requestBuilder = new ht();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        it adRequest = new it(requestBuilder);
        try {
            // Load failures are logged and swallowed, so the buttons and dialog are still set up
            // either way.
            adLoader.c_4.g0(adLoader.a.a(adLoader.b_4, adRequest));
        } catch (RemoteException e) {
            b.w.a_2.p1("Failed to load ad.", e);
        }
        // Views are looked up only after setContentView, because findViewById searches the
        // inflated layout. The yes, privacy-policy and no views each get a listener that holds
        // this activity.
        this.noButton = (TextView) this.findViewById(R.id.btnNo);
        this.yesButton = (TextView) this.findViewById(R.id.btnYes);
        this.yesButton.setOnClickListener(new ExitButtonListener(this));
        this.privacyPolicyView = (ImageView) this.findViewById(R.id.txtPrivacyPolicy);
        this.privacyPolicyView.setOnClickListener(new PrivacyPolicyListener(this));
        this.noButton.setOnClickListener(new LockSelectClickListener(this));
        // MATCH_PARENT in both directions, so the dialog covers the screen.
        this.thankYouDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.thankYouDialog.setContentView(R.layout.lock_app_dailog_thank_you);
        this.thankYouDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The key listener gets key events while the dialog has focus, so the back key inside the
        // dialog goes to BackKeyListener rather than to onBackPressed.
        this.thankYouDialog.setOnKeyListener(new BackKeyListener(this));
        TextView showMsg = (TextView) this.thankYouDialog.findViewById(R.id.exit_msg);
        // Wraps the app name in heart symbols; for an app named App the text reads "♥ For using
        // App ♥".
        showMsg.setText("\u2665 For using " + this.getString(R.string.app_name) + " \u2665");
        TextView exitButton1 = (TextView) this.thankYouDialog.findViewById(R.id.exit_dialog);
        exitButton1.setOnClickListener(new ExitConfirmClickListener(this));
        TextView feedback = (TextView) this.thankYouDialog.findViewById(R.id.send_feedback);
        feedback.setOnClickListener(new RateAppClickListener(this));
    }
}
