/*
 * On click, the exit activity opens a fixed privacy-policy web address with an ACTION_VIEW intent.
 */
package app.lock.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.miralio.lockscreen.applock.lovescreen.Lock_APP_ExitActivity;

public class PrivacyPolicyListener  implements View.OnClickListener {
    public final Lock_APP_ExitActivity activity;

    public PrivacyPolicyListener(Lock_APP_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = "https://policy.example/privacy-policy.html";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException when no installed app handles the view
        // intent.
        activity.startActivity(i);
    }
}
