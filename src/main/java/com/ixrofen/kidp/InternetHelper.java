/*
 * Checks for an active network and, when there is none, shows a dialog that can only be closed
 * with OK, which then finishes the calling activity.
 */
package com.ixrofen.kidp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

public class InternetHelper {

	/**
	 * Returns at once, before the user answers the dialog; the context must be an Activity,
	 * because OK casts it in order to finish it.
	 */
	public static boolean internetOrDie(final Context activity) {
		boolean success = isNetworkAvailable(activity);
		if (!success) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("You will need internet for this")
					.setCancelable(false)
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									((Activity) activity).finish();
								}
							});
			AlertDialog alert = builder.create();
			alert.show();
		}
		return success;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivity.getActiveNetworkInfo() != null;

	}
}
