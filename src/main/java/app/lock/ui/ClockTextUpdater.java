/*
 * Fills three text views with the current local time and date each time updateClock is called,
 * reading a fresh Calendar on every call. The time view gets a 12-hour hh:mm value, the AM/PM view
 * a marker, and the date view an English month name followed by day and year.
 */
package app.lock.ui;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ClockTextUpdater {
    /**
     * Views set by the constructor; updateClock returns without changes when the time or date view
     * is null.
     */
    public TextView dateView, timeView, amPmView;
    /**
     * Last month name written; it persists between calls and is rebuilt from the calendar on each
     * update.
     */
    public String monthName;

    public ClockTextUpdater(TextView timeView, TextView amPmView, TextView dateView) {
        this.timeView = timeView;
        this.dateView = dateView;
        this.amPmView = amPmView;
    }

    public void updateClock() {
        if (timeView != null && dateView != null) {
            Calendar calendar = Calendar.getInstance();

            int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            int amPm = calendar.get(Calendar.AM_PM);
            // HOUR_OF_DAY runs 0 to 23, so 12 and above is afternoon; for example hour 15 sets PM
            // and hour 9 sets AM.
            if (hourOfDay >= 12) {
                if (amPm == Calendar.PM) {
                    amPmView.setText("PM");
                }
            } else if (hourOfDay <= 12 && amPm == Calendar.AM) {
                amPmView.setText("AM");
            }

            // hh is the 12-hour field padded to two digits, so 15:07 shows as 03:07 and noon shows
            // as 12:00.
            timeView.setText(new SimpleDateFormat("hh:mm").format(calendar.getTime()));

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Get the month name based on the month value
            if (month == Calendar.JANUARY) {
                monthName = "January";
            } else if (month == Calendar.FEBRUARY) {
                monthName = "February";
            } else if (month == Calendar.MARCH) {
                monthName = "March";
            } else if (month == Calendar.APRIL) {
                monthName = "April";
            } else if (month == Calendar.MAY) {
                monthName = "May";
            } else if (month == Calendar.JUNE) {
                monthName = "June";
            } else if (month == Calendar.JULY) {
                monthName = "July";
            } else if (month == Calendar.AUGUST) {
                monthName = "August";
            } else if (month == Calendar.SEPTEMBER) {
                monthName = "September";
            } else if (month == Calendar.OCTOBER) {
                monthName = "October";
            } else if (month == Calendar.NOVEMBER) {
                monthName = "November";
            } else if (month == Calendar.DECEMBER) {
                monthName = "December";
            }

            // Set the date text with month name, day, and year
            dateView.setText(monthName + " " + day + "," + year);
        }
    }
}
