/*
 * Forwards an ad platform's initialization result at most once, using the shared boolean ref as a
 * guard, so that later invocations only log, when the flag allows it.
 */
package app.ads2

import android.util.Log
import app.ads3.FlagSettingLambda
import com.facebook.internal.u37d3_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PlatformInitCallback(
    val platform: AdPlatform,
    val initFlag: Ref.BooleanRef,
    val onResult: FlagSettingLambda
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (u37d3_2.ᓕ) {
            Log.i("network_disk", "ad platform init success " + platform.name)
        }
        // the result is delivered only once
        if (!initFlag.element) {
            // The flag is set before onResult runs, so a re-entrant call made from inside onResult
            // is ignored.
            initFlag.element = true
            onResult(ok)
        }
    }
}
