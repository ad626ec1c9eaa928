// Stand-in for the image loader's content Uri fetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class n_2 implements e_2 {
    public final Uri uri;

    public n_2(int kind, Uri uri, ContentResolver resolver) {
        this.uri = uri;
    }
}
