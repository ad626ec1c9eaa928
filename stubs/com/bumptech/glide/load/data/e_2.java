// Stand-in for the image loader's data fetcher type.
package com.bumptech.glide.load.data;

public interface e_2 {
}
