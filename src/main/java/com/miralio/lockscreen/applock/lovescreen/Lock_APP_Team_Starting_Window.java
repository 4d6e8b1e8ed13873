/*
 * Puts the lock screen up as a full-screen overlay window, added through WindowManager on top of
 * the activity's own content. onCreate picks the overlay window type by API level, inflates the
 * lock layout into overlayLayout, applies the bgtheme wallpaper, and shows a two-page ViewPager
 * that starts on the clock. The static instance, activity and prefEditor let other code finish the
 * lock through resetIndexAndFinish. onDestroy reads the stored index to set
 * LockApplication.lockShown, then removes the overlay.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.lock.ui.ClockWidgetView;
import app.lock.ui.LockApplication;
import app.lock.ui.PinLockView;
import app.lock.ui.StatusBarCollapser;

import java.util.ArrayList;

public class Lock_APP_Team_Starting_Window extends AppCompatActivity {

	public SharedPreferences preferences;
	/**
	 * Static and assigned in onCreate, so resetIndexAndFinish needs an onCreate to have run first,
	 * or it fails on a null editor.
	 */
	public static SharedPreferences.Editor prefEditor;
	public static Lock_APP_Team_Starting_Window instance;
	/** The lock's overlay shows over the keyguard, dismisses it and covers the whole screen. */
	public static final int LOCK_WINDOW_FLAGS = LayoutParams.FLAG_DISMISS_KEYGUARD
			| LayoutParams.FLAG_SHOW_WHEN_LOCKED
			| LayoutParams.FLAG_FULLSCREEN
			| LayoutParams.FLAG_LAYOUT_IN_SCREEN;

	public ImageView backgroundView;
	public static Activity activity;
	public WindowManager windowManager;
	public RelativeLayout overlayLayout;


	/**
	 * Writes index 0, then returns false if no lock activity is live, or true after finishing the
	 * current one.
	 */
	public static boolean resetIndexAndFinish() {
		prefEditor.putInt("index", 0);
		prefEditor.commit();

		if(activity ==null)
			return false;

		activity.finish();
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_app_team_start_window);

		instance = this;

		WindowManager.LayoutParams localLayoutParams = null;

		// API 23 and 24 use TYPE_TOAST and 26 and up use TYPE_APPLICATION_OVERLAY. Every other
		// level uses TYPE_SYSTEM_ERROR, API 25 included, since it is above N and below O.
		if ( android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.N && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			localLayoutParams = new LayoutParams(
					LayoutParams.TYPE_TOAST,
					LOCK_WINDOW_FLAGS,
					PixelFormat.TRANSLUCENT);
		}
		else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			localLayoutParams = new LayoutParams(
					LayoutParams.TYPE_APPLICATION_OVERLAY,
					LOCK_WINDOW_FLAGS,
					PixelFormat.TRANSLUCENT);
		}
		else {
			localLayoutParams = new LayoutParams(
					LayoutParams.TYPE_SYSTEM_ERROR,
					LOCK_WINDOW_FLAGS,
					PixelFormat.TRANSLUCENT);

		}
		windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		// The same layout is inflated twice, into the activity by setContentView and into this
		// container for the overlay; every lookup below reads the overlay copy.
		overlayLayout = new RelativeLayout(getBaseContext());
		getWindow().setAttributes(localLayoutParams);
		View.inflate(this, R.layout.lock_app_team_start_window, overlayLayout);
		try	{
			// If the window manager refuses the overlay, the whole process exits rather than
			// carrying on without it.
			windowManager.addView(overlayLayout, localLayoutParams);
		}
		catch (Exception e)	{
			System.exit(0);
		}

		activity = this;
		backgroundView = (ImageView)overlayLayout.findViewById(R.id.imgBackground);
		ImageView signalView = (ImageView)overlayLayout.findViewById(R.id.imgSignal);
		TextView batteryPercentageView = (TextView)overlayLayout.findViewById(R.id.tvBatteryPercentage);
		ImageView batteryView = (ImageView)overlayLayout.findViewById(R.id.imgBattery);
		preferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
		prefEditor = preferences.edit();

		// Unlike the PIN setup screen there is no fallback: a bgtheme outside 1 to 9 sets no
		// background resource here.
		if(preferences.getInt("bgtheme", 1)==1)
			backgroundView.setBackgroundResource(R.drawable.lock_app_team_wallpaper1);
		else if(preferences.getInt("bgtheme", 1)==2)
			backgroundView.setBackgroundResource(R.drawable.lock_app_team_wallpaper2);
		else if(preferences.getInt("bgtheme", 1)==3)
			backgroundView.setBackgroundResource(R.drawable.lock_app_team_wallpaper3);
		else if(preferences.getInt("bgtheme", 1)==4)
			backgroundView.setBackgroundResource(R.drawable.lock_app_team_wallpaper4);
		else if(preferences.getInt("bgtheme", 1)==5)
			backgroundView.setBackgroundResource(R.drawable.lock_app_team_wallpaper5);
		else if(preferences.getInt("bgtheme", 1)==6)
			backgroundView.setBackgroundResource(R.drawable.lock_app_team_wallpaper6);
		else if(preferences.getInt("bgtheme", 1)==7)
			backgroundView.setBackgroundResource(R.drawable.lock_app_team_wallpaper7);
		else if(preferences.getInt("bgtheme", 1)==8)
			backgroundView.setBackgroundResource(R.drawable.lock_app_team_wallpaper8);
		else if(preferences.getInt("bgtheme", 1)==9)
			backgroundView.setBackgroundResource(R.drawable.lock_app_team_wallpaper9);
		

		RelativeLayout slideEndLockLayout = (RelativeLayout)overlayLayout.findViewById(R.id.rl_slide);

		ViewPager viewPager = (ViewPager)overlayLayout.findViewById(R.id.myViewPager);
		viewPager.setAdapter(new ViewPagerAdapter());
		// Page 0 is the PinLockView and page 1 the ClockWidgetView, so the lock opens on the
		// clock.
		viewPager.setCurrentItem(1);

		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			this.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
			StatusBarCollapser collapser = new StatusBarCollapser(this, false);
			collapser.startCollapsing();
		}

	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Index 0 keeps lockShown true. Any other value is written back to 0 and marks the lock as
		// no longer shown; for example, index 3 becomes 0 and lockShown becomes false.
		if(preferences.getInt("index", 0)==0){
			LockApplication.lockShown = true;
		}
		else{
			prefEditor.putInt("index", 0);
			prefEditor.commit();
			LockApplication.lockShown = false;
		}

		// The overlay added in onCreate must be removed here, or its window would outlive the
		// activity.
		windowManager.removeView(overlayLayout);
		overlayLayout.removeAllViews();
		// Cleared only while it still points at this instance, so a newer lock activity stored
		// there is kept.
		if (activity == this) {
			activity = null;
		}
		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			StatusBarCollapser collapser = new StatusBarCollapser(this, false);
			collapser.handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super skips the default back handling, so back does not
		// close the lock.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		// Pausing still counts as shown; in this class only onDestroy sets lockShown to false.
		LockApplication.lockShown = true;
		super.onPause();
	}

	@Override
	public void onResume() {
		LockApplication.lockShown = true;
		super.onResume();
	}


	public class ViewPagerAdapter extends PagerAdapter {
		/**
		 * The two page views are built once in the constructor. instantiateItem adds and returns
		 * that same view, which is why isViewFromObject compares by identity.
		 */
		public ArrayList<RelativeLayout> pages;

		public ViewPagerAdapter() {
			pages = new ArrayList<>();
			pages.add(new PinLockView(Lock_APP_Team_Starting_Window.this));
			pages.add(new ClockWidgetView(Lock_APP_Team_Starting_Window.this));
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pages.get(position));
			return pages.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false keeps any options menu from being shown.
		return false;
	}
}
