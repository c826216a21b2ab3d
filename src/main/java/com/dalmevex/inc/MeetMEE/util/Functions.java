/*
 * Shows the about dialog, which doubles as an exit prompt. "Leave" finishes the given activity;
 * "stay" has a null listener, so it only closes the dialog.
 */
package com.dalmevex.inc.MeetMEE.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dalmevex.inc.MeetMEE.R;

public class Functions {

    public static void About(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.about_title)
                .setMessage(R.string.about_text)
                .setPositiveButton(R.string.leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing the activity passed in, not just the dialog, is what closes
                        // the screen.
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.stay, null)
                .show();
    }
}
