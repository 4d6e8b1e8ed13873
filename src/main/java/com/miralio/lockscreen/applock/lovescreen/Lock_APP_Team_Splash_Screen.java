/*
 * Shows the splash layout and, in onCreate, hands a fresh request, a unit id and a
 * SplashAdListener bound to this activity to a static call. When the public dismissListener's a()
 * callback runs, it opens the lock-type chooser and finishes the splash so back cannot return to
 * it.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.a.f;
import c.b.b.a.a.l;

import app.lock.ui.SplashAdListener;

public class Lock_APP_Team_Splash_Screen extends AppCompatActivity {
	public c.b.b.a.a.z.a_2 interstitialAd;
	public l dismissListener = new l() {
		@Override
		public void a() {
			// Called when fullscreen content is dismissed.
			Log.d("TAG1", "The ad was dismissed.");
			startActivity(new Intent(Lock_APP_Team_Splash_Screen.this, Lock_APP_Team_SelectLockActivity.class));
			finish();

		}

		@Override
		public void d() {
			Log.d("TAG12", "The ad was dismissed.");

		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.lock_app_team_activity_splash);
		f adRequest = new f(new f.a_2());
		c.b.b.a.a.z.a_2.a(this,
				"YOUR_ADMOB_INTERSTITIAL_UNIT_ID",
				adRequest,
				new SplashAdListener(Lock_APP_Team_Splash_Screen.this));
	}

}
