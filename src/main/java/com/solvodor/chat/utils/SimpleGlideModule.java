/*
 * Configures Glide in applyOptions by setting its disk cache factory with a fixed size limit;
 * registerComponents adds nothing, so Glide's default components stay in place.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class SimpleGlideModule implements GlideModule {
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, the most the disk cache may hold.
     */
    private static final int CACHE_SIZE = 100 * 1024 * 1024;
    private static final String CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/glideCache";
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, CACHE_SIZE));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, CACHE_PATH, CACHE_SIZE));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
