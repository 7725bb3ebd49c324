/*
 * Click listener that cancels its dialog on every click; position selects one of the cases 0 to 3
 * or the default, and each of them makes the same cancel call.
 */
package app.click3;

import android.app.AlertDialog;
import android.view.View;

public final class PinDialogClickListener implements View.OnClickListener {
  public final int position;
  public final AlertDialog dialog;

  public PinDialogClickListener(AlertDialog dialog, int position) {
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (position) {
      case 0:
        dialog.cancel();
        break;
      case 1:
        dialog.cancel();
        break;
      case 2:
        dialog.cancel();
        break;
      case 3:
        dialog.cancel();
        break;
      default:
        dialog.cancel();
        break;
    }
  }
}
