/*
 * Binds one NewApp row with its title, description and image, and decides whether its button opens
 * or installs the app. An entry counts as openable when it has no package name or when its package
 * is installed. setItem labels the button Open or Install by that test, and onClick runs the test
 * again at click time. The row and its button share one click handler, which also logs an
 * analytics event on each click.
 */
package brameno.library.ui.adapter.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import brameno.library.R;
import brameno.library.base.BaseFragment;
import brameno.library.base.BaseViewHolder;
import brameno.library.base.analytics.BaseLabel;
import brameno.library.databinding.ItemNewAppBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.NewApp;
import brameno.library.utils.ApplicationUtil;

public class NewAppHolder extends BaseViewHolder<BaseFragment, ItemNewAppBinding, NewApp> implements View.OnClickListener {

    public NewAppHolder(
            final FragmentActivity activity,
            @NonNull final ItemNewAppBinding binding
    ) {
        super(activity, binding);
    }

    @Override
    public void setItem(@NonNull final NewApp item) {
        super.setItem(item);
        binding.txtTitle.setText(item.getTitle());
        binding.txtDescription.setText(item.getDescription());
        binding.image.setImageURI(item.getImage());
        // Openable test: for example, an entry with only a URL and no package always reads Open.
        if (TextUtils.isEmpty(item.getPackageName()) || ApplicationUtil.isAppInstalled(context, item.getPackageName())) {
            binding.btnAction.setText(R.string.open);
        } else {
            binding.btnAction.setText(R.string.install);
        }
        // The holder itself is the listener and reads the bound item when clicked, so binding a
        // new item needs no new listener.
        binding.getRoot().setOnClickListener(this);
        binding.btnAction.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // The test is repeated rather than taken from the label, so an app installed after binding
        // is opened, not sent to install.
        if (TextUtils.isEmpty(item.getPackageName()) || ApplicationUtil.isAppInstalled(context, item.getPackageName())) {
            // An installed package is launched, an entry without a package falls back to its URL,
            // and with neither nothing opens, though the event is still logged.
            if (!TextUtils.isEmpty(item.getPackageName())) {
                ApplicationUtil.openApp(context, item.getPackageName());
            } else if (!TextUtils.isEmpty(item.getUrl())) {
                ApplicationUtil.openUrl(context, item.getUrl());
            }
            FirebaseAnalyticsUtil.logSelectContent("Other app", "Open", BaseLabel.selectAppLabel(item.getTitle(), item.getPackageName()));
        } else {
            // prefer the app's own link, otherwise go to its store page
            if (!TextUtils.isEmpty(item.getUrl())) {
                ApplicationUtil.openUrl(context, item.getUrl());
            } else if (!TextUtils.isEmpty(item.getPackageName())) {
                ApplicationUtil.openStore(context, item.getPackageName());
            }
            FirebaseAnalyticsUtil.logSelectContent("Other app", "Install", BaseLabel.selectAppLabel(item.getTitle(), item.getPackageName()));
        }
    }
}
