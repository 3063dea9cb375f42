/*
 * Closes the given MainActivity when any button of the dialog this listener is attached to is
 * clicked.
 */
package com.calrivo.skullwallpapers;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;

	ExitDialogClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
	}
}
