/*
 * Shows a cancelable AlertDialog as wide as the display, with a phone number and a call text;
 * tapping the call text opens the dialer with that number. The context given to the constructor
 * supplies the string resource and the window manager, and it is also used to start the dial
 * activity.
 */
package com.example.jjt.jingjvtangboss.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.R;

public class LianxiDialog extends AlertDialog{

    Context context;
    int flag=0;
    String phones;
    public LianxiDialog(Context context,String phone) {
        super(context);
        this.phones=phone;
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lianxi);
        TextView phone=(TextView)findViewById(R.id.text_phone);
        TextView lianxi=(TextView)findViewById(R.id.text_lianxi);
        lianxi.setText(context.getResources().getString(R.string.item_shidai_call));
        // An 11-character number is shown grouped 3-5-3, so 13812345678 becomes 138-12345-678; any
        // other length is shown unchanged. The phone passed to the constructor must be non-null,
        // because length() is called on it here.
        if (phones.length()==11)
            phone.setText(phones.substring(0,3)+"-"+phones.substring(3,8)+"-"+phones.substring(8,11));
        else
            phone.setText(""+phones);
        lianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The dialer gets the raw number, not the grouped text shown in the dialog.
                intent.setData(Uri.parse("tel:" + phones));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void show() {
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // The size is applied only after super.show(), once the dialog's window exists. The width
        // is the full display width and the height wraps the content.
        super.show();
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
