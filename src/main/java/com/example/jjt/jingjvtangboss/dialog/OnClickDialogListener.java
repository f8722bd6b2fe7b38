/*
 * Two callbacks, okClick and cancleClick, each handed the BaseDialog involved.
 */
package com.example.jjt.jingjvtangboss.dialog;

public interface OnClickDialogListener{
    public void okClick(BaseDialog baseDialog);
    public void cancleClick(BaseDialog baseDialog);
}
