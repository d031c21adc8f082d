/*
 * Serves as the base for dialogs whose body is a data-bound layout. The constructor inflates the
 * subclass layout, binds it, wraps it in a styled MaterialDialog builder, lets the subclass set up
 * its views and then builds the dialog once. show and dismiss both act on that single built
 * dialog.
 */
package brameno.library.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import brameno.library.utils.HtmlUtil;

public abstract class BaseMaterialDialogBindView<B extends ViewDataBinding> implements MaterialDialogContract {
    protected MaterialDialog.Builder builder;
    protected B binding;
    protected Context context;
    protected MaterialDialog dialog;

    private DialogInterface.OnDismissListener dismissListener;

    public BaseMaterialDialogBindView(@NonNull Context context) {
        this(context, null/* title */);
    }

    public BaseMaterialDialogBindView(@NonNull Context context, @Nullable String title) {
        this(context, title, false);
    }

    public BaseMaterialDialogBindView(@NonNull Context context, @Nullable String title, boolean noPadding) {
        setContext(context);
        // getLayoutId runs inside this constructor, before subclass field initialisers, so it must
        // return a constant and not read subclass state.
        View root = LayoutInflater.from(context).inflate(getLayoutId(), null/*parent*/);
        binding = DataBindingUtil.bind(root);
        builder = BaseMaterialDialogBuilder.create(context).customView(root, noPadding)
                .dismissListener(dialog -> {
                    if (dismissListener != null) dismissListener.onDismiss(dialog);
                });
        // The title is applied only when it is non-empty, so null or "" leaves the dialog without
        // one. The text is parsed as HTML.
        if (!TextUtils.isEmpty(title)) {
            builder.title(HtmlUtil.fromHtml(title));
        }
        // initView runs after binding and builder exist but before build, so it can still change
        // builder settings. Subclass fields are not yet initialised at this point.
        initView();
        dialog = builder.build();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
