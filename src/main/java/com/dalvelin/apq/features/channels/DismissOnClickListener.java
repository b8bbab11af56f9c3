/*
 * Shared stateless dialog click handler that closes the dialog whichever button was pressed; the
 * which argument is ignored.
 */
package com.dalvelin.apq.features.channels;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    DismissOnClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
