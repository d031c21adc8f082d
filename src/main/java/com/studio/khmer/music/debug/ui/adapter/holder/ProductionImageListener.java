/*
 * Fresco listener tied to one ProductionHolder. When the thumbnail request fails, it first runs
 * the base failure handling and then shows ProductionHolder's shared placeholder icon, converted
 * to a bitmap, in that holder's image view.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class ProductionImageListener extends BaseControllerListener<ImageInfo> {

    final ProductionHolder productionHolder;

    ProductionImageListener(ProductionHolder productionHolder) {
        this.productionHolder = productionHolder;
    }


    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);

        productionHolder.binding.image.setImageBitmap(ProductionHolder.placeholderIcon.toBitmap());
    }

}
