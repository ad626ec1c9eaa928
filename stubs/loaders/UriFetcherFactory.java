// Stand-in for the image loader's Uri fetcher factory.
package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.e_2;

public interface UriFetcherFactory {
    e_2 fetcherFor(Uri uri);
}
