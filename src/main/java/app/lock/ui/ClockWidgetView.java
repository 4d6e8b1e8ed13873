/*
 * Builds a clock panel from the pincode slider layout. It styles the time, date, am/pm and slider
 * text with one font and with a color chosen by the "datetime" preference. A TimeTickReceiver
 * holding the three clock views is registered in the constructor and unregistered in
 * onDetachedFromWindow. The constructor also runs ClockTextUpdater once and starts the ClockTicker
 * chain through a Handler.
 */
package app.lock.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lock.ui.receiver.TimeTickReceiver;

import com.miralio.lockscreen.applock.lovescreen.R;

public class ClockWidgetView extends RelativeLayout {
    /**
     * Kept as a field so onDetachedFromWindow unregisters the same instance the constructor
     * registered.
     */
    public TimeTickReceiver timeTickReceiver;
    public IntentFilter timeTickFilter;
    public SharedPreferences prefs;
    public TextView timeView, dateView,ampmView,sliderView;
    public Context context;


    public ClockWidgetView(Context context) {
        super(context);

        this.context = context;

        // The color choice is read from "SettingPreference", a different file from the
        // "sharePreference" that PinLockView reads.
        prefs = context.getSharedPreferences("SettingPreference",
                Context.MODE_PRIVATE);

        // With a null parent, the inflated root's own layout_ attributes are not applied. addView
        // then gives it this RelativeLayout's default params.
        RelativeLayout view = (RelativeLayout) View.inflate(getContext(),
                R.layout.lock_app_team_pincode_slider_activity, null);
        addView(view);

        // These lookups need the addView above first, because findViewById searches this view's
        // own children.
        timeView = (TextView) findViewById(R.id.tvTime);
        dateView = (TextView) findViewById(R.id.tvDate);
        ampmView = (TextView) findViewById(R.id.tvam);
        sliderView = (TextView) findViewById(R.id.slider);

        // One Animation object drives both views, so the date and slider animate in step.
        Animation animationFadeIn = AnimationUtils.loadAnimation(this.context, R.anim.lock_app_team_slider_animation);
        dateView.startAnimation(animationFadeIn);
        sliderView.startAnimation(animationFadeIn);

        // Setting up intent filters and receiver
        timeTickFilter = new IntentFilter();
        // The system sends TIME_TICK once a minute, and it reaches only receivers registered at
        // runtime, as done here.
        timeTickFilter.addAction("android.intent.action.TIME_TICK");
        timeTickReceiver = new TimeTickReceiver(timeView, ampmView, dateView);
        this.context.registerReceiver(timeTickReceiver, timeTickFilter);
        // Runs once right away, because the first TIME_TICK broadcast can be up to a minute away.
        new ClockTextUpdater(timeView, ampmView, dateView).updateClock();
        // The first ClockTicker run is posted through this Handler, and each later run through the
        // view itself.
        new Handler().postDelayed(new ClockTicker(this), 999);

        // Set custom font
        Typeface myCustomFont = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/emona.otf");
        timeView.setTypeface(myCustomFont);
        dateView.setTypeface(myCustomFont);
        ampmView.setTypeface(myCustomFont);
        sliderView.setTypeface(myCustomFont);

        // datetime defaults to 1, which gives white. The values 2 through 9 each pick one color
        // for all four views; for example, 3 gives #e91e63. Any other value leaves the layout's
        // own colors.
        if(prefs.getInt("datetime", 1) == 1){
            timeView.setTextColor(Color.parseColor("#FFFFFF"));
            ampmView.setTextColor(Color.parseColor("#FFFFFF"));
            dateView.setTextColor(Color.parseColor("#FFFFFF"));
            sliderView.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(prefs.getInt("datetime", 1) == 2){
            timeView.setTextColor(Color.parseColor("#cee01b"));
            ampmView.setTextColor(Color.parseColor("#cee01b"));
            dateView.setTextColor(Color.parseColor("#cee01b"));
            sliderView.setTextColor(Color.parseColor("#cee01b"));
        }else if(prefs.getInt("datetime", 1) == 3){
            timeView.setTextColor(Color.parseColor("#e91e63"));
            ampmView.setTextColor(Color.parseColor("#e91e63"));
            dateView.setTextColor(Color.parseColor("#e91e63"));
            sliderView.setTextColor(Color.parseColor("#e91e63"));
        }else if(prefs.getInt("datetime", 1) == 4){
            timeView.setTextColor(Color.parseColor("#9c27b0"));
            ampmView.setTextColor(Color.parseColor("#9c27b0"));
            dateView.setTextColor(Color.parseColor("#9c27b0"));
            sliderView.setTextColor(Color.parseColor("#9c27b0"));
        }else if(prefs.getInt("datetime", 1) == 5){
            timeView.setTextColor(Color.parseColor("#03a9f4"));
            ampmView.setTextColor(Color.parseColor("#03a9f4"));
            dateView.setTextColor(Color.parseColor("#03a9f4"));
            sliderView.setTextColor(Color.parseColor("#03a9f4"));
        }else if(prefs.getInt("datetime", 1) == 6){
            timeView.setTextColor(Color.parseColor("#009688"));
            ampmView.setTextColor(Color.parseColor("#009688"));
            dateView.setTextColor(Color.parseColor("#009688"));
            sliderView.setTextColor(Color.parseColor("#009688"));
        }else if(prefs.getInt("datetime", 1) == 7){
            timeView.setTextColor(Color.parseColor("#673ab7"));
            ampmView.setTextColor(Color.parseColor("#673ab7"));
            dateView.setTextColor(Color.parseColor("#673ab7"));
            sliderView.setTextColor(Color.parseColor("#673ab7"));
        }else if(prefs.getInt("datetime", 1) == 8){
            timeView.setTextColor(Color.parseColor("#80cf23"));
            ampmView.setTextColor(Color.parseColor("#80cf23"));
            dateView.setTextColor(Color.parseColor("#80cf23"));
            sliderView.setTextColor(Color.parseColor("#80cf23"));
        }else if(prefs.getInt("datetime", 1) == 9){
            timeView.setTextColor(Color.parseColor("#ff5722"));
            ampmView.setTextColor(Color.parseColor("#ff5722"));
            dateView.setTextColor(Color.parseColor("#ff5722"));
            sliderView.setTextColor(Color.parseColor("#ff5722"));
        }

    }

    @Override
    public void onDetachedFromWindow() {
        // Registration happens only once, in the constructor, while this runs on every detach.
        // unregisterReceiver throws IllegalArgumentException for a receiver that is no longer
        // registered.
        super.onDetachedFromWindow();

        // Unregistering the receiver
        getContext().unregisterReceiver(timeTickReceiver);
    }

}
