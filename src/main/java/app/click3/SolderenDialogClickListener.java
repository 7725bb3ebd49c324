/*
 * Click listener that cancels its dialog on every click; position selects case 0, case 1 or the
 * default, and all three make the same cancel call.
 */
package app.click3;

import android.app.AlertDialog;
import android.view.View;

public final class SolderenDialogClickListener implements View.OnClickListener {
  public final int position;
  public final AlertDialog dialog;

  public SolderenDialogClickListener(AlertDialog dialog, int position) {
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
      default:
        dialog.cancel();
        break;
    }
  }
}
