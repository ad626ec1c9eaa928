// Stand-in for the image loader's content Uri fetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class n_2 implements e_2 {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;

    public n_2(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }
}
