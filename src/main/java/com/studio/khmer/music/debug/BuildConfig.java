package com.studio.khmer.music.debug;

public final class BuildConfig {
}
