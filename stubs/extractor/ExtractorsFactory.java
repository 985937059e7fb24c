// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): an extractors factory.
package extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
