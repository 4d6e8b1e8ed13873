/*
 * Plain Application subclass whose only addition is a public constant default state of zero.
 */
package app.lock.ui;

import android.app.Application;

public class LockApplicationBase extends Application
{
    public static final int defaultState = 0;
    public LockApplicationBase() {
        super();
    }

}
