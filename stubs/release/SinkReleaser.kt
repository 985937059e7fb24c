// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (releasing a sink).
package release

import sinks.ResultSink

object SinkReleaser {
    @JvmStatic fun release(sink: ResultSink) {}
}
