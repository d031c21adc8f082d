/*
 * Rating dialog bound to dialog_rating_default, with auto-dismiss enabled on the builder and an
 * empty nested Callback interface.
 */
package brameno.library.dialog;

import brameno.library.R;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.databinding.DialogRatingDefaultBinding;

public class DialogRatingAppDefault extends BaseMaterialDialogBindView<DialogRatingDefaultBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rating_default;
    }


    @Override
    protected void initView() {
        builder.autoDismiss(true);
    }

    protected DialogRatingAppDefault() {
        super(null);
    }

    /**
     * Declares no methods, so implementers have nothing to provide.
     */
    public interface Callback {
    }
}
