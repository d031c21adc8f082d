/*
 * Empty class that only carries the data binding build-info annotation.
 */
package com.studio.khmer.music.debug;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
