// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (the one service provider).
package providers

import services.ServiceProvider

open class DefaultServiceProvider : ServiceProvider
