/*
 * Sponsored dialog variant that inflates dialog_ad_v2, with a Close button logging the same
 * select-content event as DialogClickAd; it sets up no ad controller or message of its own.
 */
package brameno.library.dialog;

import brameno.library.R;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.databinding.DialogAdV2Binding;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class DialogClickAdV2 extends BaseMaterialDialogBindView<DialogAdV2Binding> {

    @Override
    protected int getLayoutId() {

        return R.layout.dialog_ad_v2;
    }


    @Override
    protected void initView() {

        builder.positiveText(R.string.close);
        builder.onPositive((dialog, which) -> {

            FirebaseAnalyticsUtil.logSelectContent("Dialog sponsored", "Click", "Click on 'Close'");
        });
    }


    protected DialogClickAdV2() {
        super(null);
    }
}
