// Stand-in for the Facebook SDK's indexing request callback.
package indexing

import core.AdContainer

open class IndexingRequestCallback : AdContainer.Callback
