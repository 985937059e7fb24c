/*
 * ValueCallback for an optional AdConfig whose accept ignores the value.
 */
package app.ads3

import app.usersync.ValueCallback

internal class ResultConsumer internal constructor() : ValueCallback<AdConfig?> {
    override fun accept(result: AdConfig?) {
        // 结果在此处不使用
    }
}
