package app.link

import java.util.concurrent.TimeUnit

class ProgressPoller {
    var onTick: (() -> Unit)? = null
    var intervalMillis: Long = 0
    var lastTickMillis: Long = 0
    var paused: Boolean = false
    var cancelled: Boolean = false
    var subscription: u361d.u3f89_2<*>? = null

    fun startPolling() {
        // Any earlier subscription is cleared first, so subscription only ever holds the latest
        // observer.
        subscription?.let {
            if (!it.ረ()) u3bbf.u41c4.ϥ(it)
            subscription = null
        }

        val ticks = u1f94.u2c08_2.䇄(0L, 1L, TimeUnit.SECONDS)
        val dueTicks = u3d38.u1228_2(ticks, object : u3af9.u3f89_2 {
            // A tick passes only when not cancelled and at least intervalMillis has passed since
            // the last delivered tick; with an interval of 0, every tick passes.
            override fun test(t: Any?): Boolean {
                val tick = (t as Number).toLong()
                return !cancelled &&
                        (System.currentTimeMillis() - lastTickMillis >= intervalMillis)
            }
        })
        val observable = u3d38.u1228_2(dueTicks, object : u3af9.u3f89_2 {
            override fun test(t: Any?): Boolean {
                val tick = (t as Number).toLong()
                // Pausing drops ticks without touching lastTickMillis, so after resuming the first
                // tick fires at once if the interval has already passed.
                return !paused
            }
        }).㒗(u3717.u41c4.ረ).㾉(u214e.u41c4.䇄())

        val observer = u361d.u3f89_2<Any?>(object : u3af9.u1228_2 {
            override fun accept(t: Any?) {
                val tick = (t as Number).toLong()
                // The time is stored before onTick runs, so the interval counts from the start of
                // the previous callback.
                lastTickMillis = System.currentTimeMillis()
                onTick?.invoke()
            }
        }, u8bc.u41c4.㾉)
        observable.㟓(observer)
        subscription = observer
    }
}
