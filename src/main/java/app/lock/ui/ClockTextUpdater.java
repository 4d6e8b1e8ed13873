package app.lock.ui;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Writes the current time, AM/PM marker and a spelled-out date into three text views.
 */
public class ClockTextUpdater {
    public TextView dateView, timeView, amPmView;
    public String monthName;

    public ClockTextUpdater(TextView timeView, TextView amPmView, TextView dateView) {
        this.timeView = timeView;
        this.dateView = dateView;
        this.amPmView = amPmView;
    }

    public void updateClock() {
        // Does nothing unless both the time and date views are set.
        if (timeView != null && dateView != null) {
            Calendar calendar = Calendar.getInstance();

            // Calendar fields by number: 11 HOUR_OF_DAY, 9 AM_PM, 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH.
            int hourOfDay = calendar.get(11);
            int aMorPMCode = calendar.get(9);
            // The AM/PM text changes only when hour and AM_PM agree; otherwise it is left as is.
            if (hourOfDay >= 12) {
                if (aMorPMCode == 1) {
                    amPmView.setText("PM");
                }
            } else if (hourOfDay <= 12 && aMorPMCode == 0) {
                amPmView.setText("AM");
            }

            // hh gives a two-digit hour from 01 to 12, so 13:05 shows as 01:05.
            timeView.setText(new SimpleDateFormat("hh:mm").format(calendar.getTime()));

            int year = calendar.get(1);
            // MONTH is zero-based, so 0 is January and 11 is December.
            int month = calendar.get(2);
            int day = calendar.get(5);

            // Get the month name based on the month value
            if (month == 0) {
                monthName = "January";
            } else if (month == 1) {
                monthName = "February";
            } else if (month == 2) {
                monthName = "March";
            } else if (month == 3) {
                monthName = "April";
            } else if (month == 4) {
                monthName = "May";
            } else if (month == 5) {
                monthName = "June";
            } else if (month == 6) {
                monthName = "July";
            } else if (month == 7) {
                monthName = "August";
            } else if (month == 8) {
                monthName = "September";
            } else if (month == 9) {
                monthName = "October";
            } else if (month == 10) {
                monthName = "November";
            } else if (month == 11) {
                monthName = "December";
            }

            // Set the date text with month name, day, and year
            dateView.setText(monthName + " " + day + "," + year);
        }
    }
}
