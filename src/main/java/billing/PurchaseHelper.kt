/*
 * Handles billing for the VIP products through a lazily created BillingManager tied to the
 * application instance: querying product details, reporting a purchase to the server and querying
 * one-time purchases. Product IDs come from a comma-separated AppPrefs value when it has three
 * non-empty parts, and otherwise from built-in IDs. Once the purchases list holds entries, product
 * queries are answered from it. Purchase reporting builds a JSON body from device, package and
 * Purchase fields, posts it on an IO thread and returns the result on the main thread. VIP changes
 * reach the UI as a local broadcast.
 */
package billing

import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.DeviceSession
import app.api.SubscriptionResponse
import app.prefs.AppPrefs
import callbacks.LoadCallback
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.subs.SubsManagerActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import request.RequestUtils
import network.NetworkModule
import app.network.NetworkClient as ApiService
import org.json.JSONObject

object PurchaseHelper {

    // 用于缓存动态 Product ID
    var weeklyProductId = ","
    var yearlyProductId = ","
    var permanentProductId = ","

    // 每 10 秒只允许一次
    var lastQueryTime = 0L

    var cachedState: PurchaseInfo = PurchaseInfo("", "", "")

    // 已缓存的商品信息
    val purchases: ArrayList<ProductDetails> = ArrayList()

    // 核心管理器
    val manager: BillingManager by lazy { BillingManager(TheApplication.instance!!) }

    /**
     * 查询 VIP 商品信息
     * 逻辑：
     * 1. 优先从 AppPrefs 获取动态产品ID
     * 2. 如果没有或解析失败，使用默认 ID
     * 3. 分别查询订阅商品和内购商品
     */
    fun queryVipProducts(callback: LoadCallback?) {
        // Fails fast through the callback when billing isn't ready; with a null callback it just
        // returns.
        if (!manager.isReady()) { callback?.onFailure(); return }

        // 优先返回已缓存的结果
        if (purchases.isNotEmpty()) {
            // Each call wraps the cached details in new ProductWrapper objects. Even with a null
            // callback the method returns here without querying.
            callback?.let {
                val wrappers: MutableList<ProductWrapper> = mutableListOf()
                for (p in purchases) {
                    wrappers.add(ProductWrapper(p))
                }
                it.onSuccess(wrappers)
            }
            return
        }

        // This one listener receives the results of both queries below.
        val listener = android.support.v4.media.AppUtils()
        val productIds = AppPrefs.subProductIds
        var hasProductInfo = false

        // 解析动态产品 ID
        if (productIds.isNotEmpty()) {
            try {
                val parts = productIds.split(",")
                // For example, "w,y,p" sets weekly w, yearly y and permanent p. For "w,,p" the
                // empty part leaves the flag false. For "w,y" parts[2] throws, and the catch
                // absorbs it. Parts beyond the third are ignored.
                if (parts[0].isNotEmpty() && parts[1].isNotEmpty() && parts[2].isNotEmpty()) {
                    hasProductInfo = true
                    weeklyProductId = parts[0]
                    yearlyProductId = parts[1]
                    permanentProductId = parts[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Any failed or incomplete parse also overwrites IDs that an earlier call had set.
        if (!hasProductInfo) {
            weeklyProductId = ","
            yearlyProductId = ","
            permanentProductId = ","
        }

        // 构建订阅商品列表
        val subsProducts = if (!hasProductInfo) {
            mutableListOf(AppProduct("weekly_premium", "subs"), AppProduct("yearly_premium", "subs"))
        } else {
            mutableListOf(AppProduct(weeklyProductId, "subs"), AppProduct(yearlyProductId, "subs"))
        }

        // 构建内购商品列表
        val inAppProducts = if (!hasProductInfo) {
            mutableListOf(AppProduct("permanent_premium", "inapp"))
        } else {
            mutableListOf(AppProduct(permanentProductId, "inapp"))
        }

        // 发起查询请求
        manager.queryProductDetails(subsProducts, listener)
        // Subscriptions and the one-time product go out as two separate requests.
        manager.queryProductDetails(inAppProducts, listener)
    }

    /**
     * 通知 UI VIP 状态已变更
     */
    fun notifyVipChanged() {
        val index = SubsManagerActivity.DEFAULT_INDEX
        val app = TheApplication.instance
        val manager: LocalBroadcastManager? = TheApplication.AppAccess.getLocalBroadcastManager()
        // The broadcast is sent only when a LocalBroadcastManager is available.
        if (manager != null) {
            val intent = Intent("receiver_sub.vip")
            manager.sendBroadcast(intent)
        }
    }

    /**
     * 上报订单信息到服务器
     */
    fun reportPurchase(p: Purchase, callback: Function1<DeviceSession?, Unit>) {
        // With no application instance, this returns without invoking the callback at all.
        val ctx = TheApplication.instance ?: return

        // 获取商品 ID
        val productId = p.products.firstOrNull { it.isNotEmpty() } ?: run {
            // If the purchase has no non-empty product ID, the callback gets null and the upload
            // is skipped.
            callback(null)
            return
        }

        // 构建基础参数
        val params = try {
            JSONObject().apply {
                // If reading the device ID fails, an empty string is sent instead of aborting.
                val deviceId: String = try {
                    Settings.System.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                put("device_id", deviceId)
                put("package_name", ctx.packageName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If the base JSON can't be built, the method returns without invoking the callback.
            return
        }

        // 从 Purchase 对象中提取详细字段
        try {
            // originalJson supplies the quantity, defaulting to 1, and the token, read from token
            // with purchaseToken as the fallback. A parse failure here lands in the outer catch,
            // and the callback is not invoked. On success, the callback receives the response
            // entity on the main thread.
            val json = JSONObject(p.originalJson)
            params.apply {
                put("quantity", json.optInt("quantity", 1))
                put("purchase_time", p.purchaseTime)
                put("purchase_state", p.purchaseState)
                put("purchase_token", json.optString("token", json.optString("purchaseToken")))
                put("product_id", productId)
            }

            // 发送请求
            NetworkModule.retrofitLazy.value
                .create(ApiService::class.java)
                .uploadPurchase(RequestUtils.jsonBody(params.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<SubscriptionResponse> { data ->
                        callback(data.entity)
                    },
                    Consumer<Throwable> { error ->
                        callback(null)
                        // By this point the callback has already received null; the log is written
                        // only when the flag below is set.
                        val msg = "error -> ${error.message}"
                        if (com.facebook.internal.u37d3_2.ᓕ) {
                            Log.e("network_disk", msg)
                        }
                    }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 查询内购记录
     * 防抖：每 10 秒只允许调用一次
     */
    fun queryInAppPurchases() {
        if (!manager.isReady()) return

        // SystemClock.uptimeMillis is used; lastQueryTime starts at 0, so a call within the first
        // 10 s of uptime is also skipped.
        val now = SystemClock.uptimeMillis()
        // Example: calls at 12,000 and 19,000 ms are 7,000 ms apart, below 10,000, so the second
        // is dropped, while a call at 22,000 passes.
        if (now - lastQueryTime < 10_000) return

        // The time is stamped before the query starts, so even a failed query blocks retries for
        // 10 seconds.
        lastQueryTime = now

        val fetcher = ProductFetcher(manager)
        val listener = com.applovin.exoplayer2.m.u41c4(fetcher, 15)
        // Only inapp purchases are queried here, and the listener holds the fetcher together with
        // its manager.
        fetcher.manager.queryPurchases("inapp", listener)
    }
}
