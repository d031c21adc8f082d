/*
 * Dialog bound to the dialog_install_new_app layout that sets no buttons or text itself.
 */
package brameno.library.dialog;

import brameno.library.R;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.databinding.DialogInstallNewAppBinding;

public class DialogInstallNewApp extends BaseMaterialDialogBindView<DialogInstallNewAppBinding> {

    @Override
    protected int getLayoutId() {

        return R.layout.dialog_install_new_app;
    }

    @Override
    protected void initView() {
        // Disables the builder's auto-dismiss, the reverse of DialogRatingAppDefault.
        builder.autoDismiss(false);
    }

    protected DialogInstallNewApp() {
        super(null);
    }
}
