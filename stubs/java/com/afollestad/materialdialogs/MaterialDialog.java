// Stand-in for material-dialogs (com.afollestad.materialdialogs), whose served versions need the old
// support library: a plain Dialog. The code only declares a field of this type.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;

public class MaterialDialog extends Dialog {

    public MaterialDialog(Context context) {
        super(context);
    }
}
