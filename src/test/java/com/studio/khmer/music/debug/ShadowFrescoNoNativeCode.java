package com.studio.khmer.music.debug;

import com.facebook.imagepipeline.core.ImagePipelineExperiments;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fresco's native libraries are built for Android's ABIs only: on this host its image pipeline runs
 * with its native code disabled, as Fresco's own setting does (images held in Java memory), so that
 * a fetched image arrives instead of the pipeline's threads failing on a missing native method.
 */
@Implements(ImagePipelineExperiments.class)
public class ShadowFrescoNoNativeCode {

    @Implementation
    protected boolean isNativeCodeDisabled() {
        return true;
    }
}
