/*
 * Button listener that closes the dialog it belongs to, whichever button was pressed.
 */
package de.minetor.hd.common.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }

}
