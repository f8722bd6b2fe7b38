/*
 * Contract for a titled dialog that takes an adapter and a click listener, and can be shown.
 */
package com.example.jjt.jingjvtangboss.dialog;

import android.widget.Adapter;

/**
 * Dialog接口
 */
public interface IDialog {
	void setTitle(String text);

	String getTitle();

	void setOnClickDialogListener(OnClickDialogListener listener);

	void setAdapter(Adapter adapter);

	void show();
	
}
