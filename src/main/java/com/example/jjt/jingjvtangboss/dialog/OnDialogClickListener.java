/*
 * Two callbacks, onClick and onCancleClick, each handed the IDialog involved.
 */
package com.example.jjt.jingjvtangboss.dialog;

public interface OnDialogClickListener {
	public void onClick(IDialog dialog);

	public void onCancleClick(IDialog dialog);

}
