/*
 * Starts another activity with a given enter and exit animation, optionally finishing the calling
 * one.
 */
package com.dalmevex.inc.MeetMEE.util;

import android.app.Activity;
import android.content.Intent;

public class DirectionUtils {

    public static void changeActivity(Activity activity, int enterAnim, int exitAnim, boolean finish, Intent intent) {
        activity.startActivity(intent);
        // Must follow startActivity to replace the default animation for that transition.
        activity.overridePendingTransition(enterAnim, exitAnim);
        if (finish) {
            activity.finish();
        }
    }
}
