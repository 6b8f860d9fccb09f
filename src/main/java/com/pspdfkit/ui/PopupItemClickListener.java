/*
 * Callback that receives a clicked popup toolbar item. Its boolean result is what
 * PopupToolbarController.dispatchItemClicked returns.
 */
package com.pspdfkit.ui;

public interface PopupItemClickListener {
    boolean onItemClicked(d6.b_2 item);
}
