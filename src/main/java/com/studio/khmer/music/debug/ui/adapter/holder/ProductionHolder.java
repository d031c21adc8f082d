/*
 * Binds one production row: it sets the name, loads the thumbnail with a Fresco controller and
 * reports clicks to the hosting ListProductionFragment. ProductionImageListener holds this holder
 * and, when a load fails, puts the shared placeholderIcon into its image view. Each bind replaces
 * the controller and the click listener, so a reused row follows its newest item.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.realm.ProductionRealm;
import com.studio.khmer.music.debug.databinding.ItemProductionBinding;
import com.studio.khmer.music.debug.ui.fragments.ListProductionFragment;

import brameno.library.base.BaseRealmSearchViewHolder;
import brameno.library.base.MyApplication;

public class ProductionHolder extends BaseRealmSearchViewHolder<ListProductionFragment, ItemProductionBinding, ProductionRealm> {

    /**
     * Created once at class load from MyApplication.context, which must be set before this class
     * is first used; every row shares it.
     */
    static IconicsDrawable placeholderIcon = new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_library_music)
            .colorRes(R.color.colorNavigationText)
            .sizeRes(R.dimen.production_placeholder_width_height);

    public ProductionHolder(ListProductionFragment fragment, ItemProductionBinding binding) {
        super(fragment, binding);
    }


    public void bindProduction(ProductionRealm production) {
        binding.txtTitle.setText(production.getName());

        ImageRequest thumbnailRequest = ImageRequest.fromUri(production.getThumbnail());

        // the listener shows the placeholder icon when the thumbnail fails to load
        final AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(thumbnailRequest)
                    .setControllerListener(new ProductionImageListener(this))
                    .build();

        binding.image.setController(controller);

        binding.getRoot().setOnClickListener(v -> {
            fragment.onProductionSelected(production);
        });
    }
}
