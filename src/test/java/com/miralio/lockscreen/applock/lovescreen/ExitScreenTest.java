/*
 * Robolectric tests of Lock_APP_ExitActivity covering the yes, no and back paths, the feedback
 * link inside the thank-you dialog and the privacy icon. Each test opens a fresh activity and
 * idles the main looper, so the native ad request has already failed and been logged before any
 * click.
 */
package com.miralio.lockscreen.applock.lovescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    static Lock_APP_ExitActivity open() {
        Lock_APP_ExitActivity activity = Robolectric.setupActivity(Lock_APP_ExitActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void yesShowsTheThankYouDialogWhoseExitClosesTheApp() {
        Lock_APP_ExitActivity activity = open();
        // The Google native ad finds no fill, and the failure is logged.
        ShadowLog.LogItem failure = ShadowLog.getLogsForTag("Nativeee").get(0);
        assertEquals(Log.ERROR, failure.type);
        assertEquals("--AdFailedToLoad--3", failure.msg);
        // Yes shows the thank-you dialog and hides the native ad container. The dialog's exit view
        // then dismisses it and finishes the activity.
        activity.yesButton.performClick();
        assertTrue(activity.thankYouDialog.isShowing());
        assertEquals(View.GONE, activity.nativeAdContainer.getVisibility());
        TextView message = activity.thankYouDialog.findViewById(R.id.exit_msg);
        assertEquals("\u2665 For using " + activity.getString(R.string.app_name) + " \u2665", message.getText().toString());
        activity.thankYouDialog.findViewById(R.id.exit_dialog).performClick();
        assertFalse(activity.thankYouDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAndBackReturnToTheSelectScreen() {
        Lock_APP_ExitActivity activity = open();
        activity.noButton.performClick();
        SelectScreenTest.assertStarted(Lock_APP_Team_SelectLockActivity.class, activity);
        assertTrue(activity.isFinishing());
        // A second instance is opened because the first one is already finishing.
        activity = open();
        activity.onBackPressed();
        SelectScreenTest.assertStarted(Lock_APP_Team_SelectLockActivity.class, activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackOpensTheStoreOrSaysThereIsNone() {
        Lock_APP_ExitActivity activity = open();
        // The feedback view is found in the dialog without pressing yes, which shows the dialog's
        // content exists from creation.
        View feedback = activity.thankYouDialog.findViewById(R.id.send_feedback);
        feedback.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // nothing resolves. The second click therefore takes the branch that toasts the missing
        // store.
        shadowOf(activity.getApplication()).checkActivities(true);
        feedback.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyIconOpensThePolicy() {
        Lock_APP_ExitActivity activity = open();
        // The icon starts an ACTION_VIEW intent whose data is the policy page.
        activity.privacyPolicyView.performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/privacy-policy.html", policy.getDataString());
    }
}
