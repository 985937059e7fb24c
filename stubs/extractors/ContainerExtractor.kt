// Stand-in for an SDK-internal extractor.
package extractors

import extractor.Extractor

open class ContainerExtractor : Extractor
