/*
 * Click handler on the exit screen that sends a view intent for the market URI built from this
 * app's own package name.
 */
package app.lock.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.miralio.lockscreen.applock.lovescreen.Lock_APP_ExitActivity;

// Opens the app's page in the Play Store
public class RateAppClickListener implements View.OnClickListener {
    public final Lock_APP_ExitActivity activity;

    public RateAppClickListener(Lock_APP_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri marketUri = Uri.parse("market://details?id=" +  activity.getPackageName());
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            activity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText( activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
