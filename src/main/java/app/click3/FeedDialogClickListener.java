/*
 * Click listener that cancels its dialog on every click; position picks a switch case, but each
 * case, for 0, 1, 2 or any other value, makes the same cancel call.
 */
package app.click3;

import android.app.AlertDialog;
import android.view.View;

public final class FeedDialogClickListener implements View.OnClickListener {
  public final int position;
  public final AlertDialog dialog;

  public FeedDialogClickListener(AlertDialog dialog, int position) {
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
      default:
        dialog.cancel();
        break;
    }
  }
}
