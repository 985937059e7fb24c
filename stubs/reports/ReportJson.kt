// Stand-in for Crashlytics' report JSON reader (its object parser).
package reports

import android.util.JsonReader
import reportdata.FixedList

object ReportJson {
    @JvmStatic val encoder = Any()

    @JvmStatic fun parseArray(reader: JsonReader, parser: FieldParser): FixedList {
        reader.skipValue()
        return FixedList()
    }

    fun interface ObjectParser {
        fun parse(reader: JsonReader): Any?
    }
}
