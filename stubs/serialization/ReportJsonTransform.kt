// Stand-in for Crashlytics' report JSON transform (parsing and encoding).
package serialization

import android.util.JsonReader
import java.io.Writer

object ReportJsonTransform {
    @JvmField val REPORT_JSON_ENCODER = Encoder { _, _ -> }

    @JvmStatic fun parseEntry(reader: JsonReader): Any? {
        reader.skipValue()
        return null
    }

    fun interface ObjectParser<T> {
        fun parse(reader: JsonReader): T?
    }

    fun interface Encoder {
        fun encode(value: Any, writer: Writer)
    }
}
