// Stand-in for the image loader's asset path fetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 implements e_2 {
    public final String path;

    public k_2(AssetManager manager, String path, int kind) {
        this.path = path;
    }
}
