// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): its bundle-list helper.
package util

import android.os.Bundle
import com.google.common.collect.ImmutableList
import media.Bundleable

object BundleUtil {
    @JvmStatic fun <T> fromBundleList(creator: Bundleable.Creator<T>, bundles: List<Bundle>): ImmutableList<T> =
        ImmutableList.copyOf(bundles.map { creator.fromBundle(it) })
}
