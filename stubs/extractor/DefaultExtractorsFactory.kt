// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): its extension loader.
package extractor

import java.lang.reflect.Constructor

open class DefaultExtractorsFactory {
    open class ExtensionLoader {
        fun interface ConstructorSupplier {
            fun getConstructor(): Constructor<out Extractor>?
        }
    }
}
