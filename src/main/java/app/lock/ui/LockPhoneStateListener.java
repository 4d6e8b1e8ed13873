/*
 * Reacts to telephony callbacks so the lock screen steps aside during calls and returns
 * afterwards. A ringing or answered call either closes the lock window, when
 * LockApplication.lockShown is set, or stops the lock service once; an idle state reopens the
 * window or restarts the service. LockApplication.serviceStopped is shared state that pairs each
 * stop with one later start. The cell, data and service-state callbacks only log or build text.
 */
package app.lock.ui;

import android.content.Context;
import android.content.Intent;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_Starting_Window;
import com.miralio.lockscreen.applock.lovescreen.Lock_Record.Lock_Record_ScreenLockServ;

import java.util.List;

public class LockPhoneStateListener extends PhoneStateListener {
    /**
     * Context used to start and stop the lock service and to launch the lock window.
     */
    public final Context context;

    public LockPhoneStateListener(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        switch (state) {
            // During a ringing call the window is closed if showing; otherwise the service is
            // stopped unless this listener already stopped it.
            case TelephonyManager.CALL_STATE_RINGING:
                if (LockApplication.lockShown) {
                    Lock_APP_Team_Starting_Window.resetIndexAndFinish();
                }else{
                    if (!LockApplication.serviceStopped) {
                        // The flag is set before stopping so a following RINGING or OFFHOOK does
                        // not stop again; for an answered incoming call RINGING stops the service,
                        // OFFHOOK sees the flag and skips, and IDLE clears it and restarts.
                        LockApplication.serviceStopped = true;
                        context.stopService(new Intent(context, Lock_Record_ScreenLockServ.class));
                    }
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                if (LockApplication.lockShown) {
                    Intent intent = new Intent(context, Lock_APP_Team_Starting_Window.class);
                    // Starting an activity from a non-activity context requires
                    // FLAG_ACTIVITY_NEW_TASK, so the launch also works from a service or
                    // application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else{
                    // Only restarts the service when this listener stopped it, so an idle report
                    // with no prior call leaves it alone.
                    if (LockApplication.serviceStopped) {
                        LockApplication.serviceStopped = false;
                        context.startService(new Intent(context, Lock_Record_ScreenLockServ.class));
                    }
                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // Same handling as RINGING, with any exception from closing the window or stopping
                // the service caught and ignored.
                try {
                    if (LockApplication.lockShown) {
                        Lock_APP_Team_Starting_Window.resetIndexAndFinish();
                    }else {
                        if (!LockApplication.serviceStopped) {
                            LockApplication.serviceStopped = true;
                            context.stopService(new Intent(context, Lock_Record_ScreenLockServ.class));
                        }
                    }
                }catch (Exception e){}
                break;
        }
    }

    @Override
    public void onCellInfoChanged(List<CellInfo> cellInfo) {
        super.onCellInfoChanged(cellInfo);
        // Logs the raw cell list under the Phone_State_Listener tag and changes no state.
        Log.i("Phone_State_Listener", "onCellInfoChanged: " + cellInfo);
    }

    @Override
    public void onDataActivity(int direction) {
        super.onDataActivity(direction);
        switch (direction) {
            case TelephonyManager.DATA_ACTIVITY_NONE:
                Log.i("Phone_State_Listener", "onDataActivity: DATA_ACTIVITY_NONE");
                break;
            case TelephonyManager.DATA_ACTIVITY_IN:
                Log.i("Phone_State_Listener", "onDataActivity: DATA_ACTIVITY_IN");
                break;
            case TelephonyManager.DATA_ACTIVITY_OUT:
                Log.i("Phone_State_Listener", "onDataActivity: DATA_ACTIVITY_OUT");
                break;
            case TelephonyManager.DATA_ACTIVITY_INOUT:
                Log.i("Phone_State_Listener", "onDataActivity: DATA_ACTIVITY_INOUT");
                break;
            case TelephonyManager.DATA_ACTIVITY_DORMANT:
                Log.i("Phone_State_Listener", "onDataActivity: DATA_ACTIVITY_DORMANT");
                break;
            default:
                // Direction values outside the five known constants are logged as a warning with
                // their number.
                Log.w("Phone_State_Listener", "onDataActivity: UNKNOWN " + direction);
                break;
        }
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
        try {
            // Builds a multi-line summary of operator names, numeric code, manual selection and
            // roaming, then appends a label for the state; any exception while reading these
            // values is caught and ignored.
            String summary = "onServiceStateChanged: " + serviceState + "\nonServiceStateChanged: getOperatorAlphaLong " + serviceState.getOperatorAlphaLong() + "\nonServiceStateChanged: getOperatorAlphaShort " + serviceState.getOperatorAlphaShort() + "\nonServiceStateChanged: getOperatorNumeric " + serviceState.getOperatorNumeric() + "\nonServiceStateChanged: getIsManualSelection " + serviceState.getIsManualSelection() + "\nonServiceStateChanged: getRoaming " + serviceState.getRoaming() + "\n";
            summary = summary + "onServiceStateChanged: ";
            switch (serviceState.getState()) {
                case ServiceState.STATE_EMERGENCY_ONLY:
                    summary = summary + "STATE_EMERGENCY_ONLY";
                    break;
                case ServiceState.STATE_IN_SERVICE:
                    summary = summary + "STATE_IN_SERVICE";
                    break;
                case ServiceState.STATE_OUT_OF_SERVICE:
                    summary = summary + "STATE_OUT_OF_SERVICE";
                    break;
                case ServiceState.STATE_POWER_OFF:
                    summary = summary + "STATE_POWER_OFF";
                    break;
                default:
                    summary = summary + "UNKNOWN_STATE";
                    break;
            }
        } catch (Exception e){}
    }
}
