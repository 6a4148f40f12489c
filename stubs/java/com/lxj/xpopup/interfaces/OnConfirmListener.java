/*
 * Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup), which the registry here does not serve:
 * called when the user confirms the popup.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
