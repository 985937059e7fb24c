package tasks

import app.prefs.AppPrefs
import io.reactivex.functions.Function

object IntervalFunctions {
    /**
     * A tick becomes whether the VIP time has run out; a deadline of 0 is none.
     */
    @JvmField
    val tickMapper = Function<Long, Boolean> {
        AppPrefs.vipEnable && AppPrefs.vipDeadline in 1 until System.currentTimeMillis()
    }
}
