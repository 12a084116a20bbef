/*
 * Click listener that closes the given dialog. Mode 0 calls cancel(), so any cancel listener on
 * the dialog also fires before it closes; any other mode only dismisses it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelOrDismissListener  implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogCancelOrDismissListener(final Dialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                dialog.cancel();
                return;
            }
            default: {
                dialog.dismiss();
            }
        }
    }
}
