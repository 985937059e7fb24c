package billing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.dispatch.ViewDispatcher
import app.link.AnalyticsLogger
import billingcore.AcknowledgeRequest
import billingcore.AcknowledgeTask
import billingcore.AcknowledgeTimeout
import billingcore.AdParams
import billingcore.AdShowCallback
import billingcore.BillingServiceConnection
import billingcore.BillingStateListener
import billingcore.ProductDetailsTask
import billingcore.ProductDetailsTimeout
import billingcore.PurchasesListener
import billinglog.LogEvents
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzff
import com.google.android.gms.internal.play_billing.zzu
import com.vd.tebox.player.app.TheApplication

class BillingManager(application: TheApplication) {
    val billingClient: com.android.billingclient.api.u41c4
    val mainHandler = Handler(Looper.getMainLooper())

    val billingCallback: androidx.core.view.inputmethod.u41c4

    val consumeCallback = androidx.constraintlayout.core.u41c4()

    init {
        val purchasesUpdatedListener = com.applovin.impl.adview.activity.b.u1228_2(this, 14)
        billingCallback = androidx.core.view.inputmethod.u41c4(this, 12)
        billingClient = com.android.billingclient.api.u41c4(application, purchasesUpdatedListener)
    }

    fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.ረ() != 1) {
            return
        }
        val json = purchase.ϥ
        if (!json.optBoolean("acknowledged", true)) {
            val cachedState = PurchaseHelper.cachedState
            if (cachedState.productId.length != 0) {
                val productId = cachedState.productId
                val type = if (productId == "weekly_premium" || productId == PurchaseHelper.weeklyProductId) {
                    "weekly"
                } else if (productId == "yearly_premium" || productId == PurchaseHelper.yearlyProductId) {
                    "yearly"
                } else if (productId == "permanent_premium" || productId == PurchaseHelper.permanentProductId) {
                    "lifetime"
                } else {
                    ""
                }
                val amount = when (productId) {
                    "weekly_premium" -> "0.99"
                    PurchaseHelper.weeklyProductId -> "1.99"
                    "yearly_premium" -> "6.99"
                    PurchaseHelper.yearlyProductId -> "11.99"
                    "permanent_premium" -> "9.99"
                    PurchaseHelper.permanentProductId -> "19.99"
                    else -> ""
                }
                val source = cachedState.source
                AnalyticsLogger.logEvent(
                    "premium_suc",
                    mapOf(
                        "value" to type,
                        "source" to source,
                        "uid" to cachedState.uid,
                        "Amount" to amount
                    )
                )
                if (source == "accelerate") {
                    AnalyticsLogger.logEvent("premium_suc_accelerate", null)
                }
            }
            val token = json.optString("token", json.optString("purchaseToken"))
            if (token == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val request = AcknowledgeRequest()
            request.purchaseToken = token
            val client = billingClient
            val ready = client.䇄()
            val listener = consumeCallback
            if (!ready) {
                client.Ⰸ.logFailure(LogEvents.failure(2, 3, com.android.billingclient.api.u2c08_2.ᅬ))
            } else if (TextUtils.isEmpty(request.purchaseToken)) {
                zzb.zzj("BillingClient", "Please provide a valid purchase token.")
                client.Ⰸ.logFailure(LogEvents.failure(26, 3, com.android.billingclient.api.u2c08_2.㒗))
            } else if (!client.ক) {
                client.Ⰸ.logFailure(LogEvents.failure(27, 3, com.android.billingclient.api.u2c08_2.ረ))
            } else if (client.Ⰸ(
                    AcknowledgeTask(client, request, listener),
                    30000L,
                    AcknowledgeTimeout(0, client, listener),
                    client.ረ()
                ) == null
            ) {
                val result = client.㾉()
                client.Ⰸ.logFailure(LogEvents.failure(25, 3, result))
            }
        }
    }

    fun isReady(): Boolean {
        return billingClient.䇄 == 2
    }

    fun queryProductDetails(products: ArrayList<AppProduct>, callback: android.support.v4.media.u37d3_2) {
        val productList = ArrayList<com.android.billingclient.api.u37d3_2.u1228_2>()
        for (product in products) {
            val productBuilder = com.android.billingclient.api.u37d3_2.u1228_2.u41c4()
            productBuilder.䇄 = product.productId
            productBuilder.ረ = product.productType
            if ("first_party" == productBuilder.ረ) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (productBuilder.䇄 == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (productBuilder.ረ == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            productList.add(com.android.billingclient.api.u37d3_2.u1228_2(productBuilder))
        }
        val paramsBuilder = com.android.billingclient.api.u37d3_2.u41c4()
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val hashSet = HashSet<String?>()
        for (item in productList) {
            if ("play_pass_subs" != item.ረ) {
                hashSet.add(item.ረ)
            }
        }
        if (hashSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.䇄 = zzu.zzj(productList)
        val params = com.android.billingclient.api.u37d3_2(paramsBuilder)
        val client = billingClient
        if (!client.䇄()) {
            val logger = client.Ⰸ
            val result = com.android.billingclient.api.u2c08_2.ᅬ
            logger.logFailure(LogEvents.failure(2, 7, result))
            android.support.v4.media.u37d3_2.ى(result, ArrayList())
        } else if (!client.ὁ) {
            zzb.zzj("BillingClient", "Querying product details is not supported.")
            val logger = client.Ⰸ
            val result = com.android.billingclient.api.u2c08_2.ى
            logger.logFailure(LogEvents.failure(20, 7, result))
            android.support.v4.media.u37d3_2.ى(result, ArrayList())
        } else if (client.Ⰸ(
                ProductDetailsTask(client, params, callback),
                30000L,
                ProductDetailsTimeout(0, client, callback),
                client.ረ()
            ) == null
        ) {
            val result = client.㾉()
            client.Ⰸ.logFailure(LogEvents.failure(25, 7, result))
            android.support.v4.media.u37d3_2.ى(result, ArrayList())
        }
    }

    fun queryPurchases(productType: String, callback: PurchasesListener) {
        val billingHandler: PurchasesListener = com.applovin.exoplayer2.a.u3b09_2(10, this, callback)
        val client = billingClient
        if (!client.䇄()) {
            val logger = client.Ⰸ
            val billingResult = com.android.billingclient.api.u2c08_2.ᅬ
            logger.logFailure(LogEvents.failure(2, 9, billingResult))
            billingHandler.onQueryPurchasesResponse(billingResult, zzu.zzk())
        } else if (TextUtils.isEmpty(productType)) {
            zzb.zzj("BillingClient", "Please provide a valid product type.")
            val logger = client.Ⰸ
            val billingResult = com.android.billingclient.api.u2c08_2.㟓
            logger.logFailure(LogEvents.failure(50, 9, billingResult))
            billingHandler.onQueryPurchasesResponse(billingResult, zzu.zzk())
        } else if (client.Ⰸ(
                AdParams(client, productType, billingHandler),
                30000L,
                AdShowCallback(client, billingHandler),
                client.ረ()
            ) == null
        ) {
            val billingResult = client.㾉()
            client.Ⰸ.logFailure(LogEvents.failure(25, 9, billingResult))
            billingHandler.onQueryPurchasesResponse(billingResult, zzu.zzk())
        }
    }

    fun connect() {
        if (isReady()) {
            return
        }
        val state = billingClient.䇄
        var errorCode = 1
        if (state == 1) {
            return
        }
        val client = billingClient
        val stateListener = object : BillingStateListener {
            override fun onServiceDisconnected() {
                val debug = com.facebook.internal.u37d3_2.ᓕ
                if (debug) {
                    Log.e("network_disk", "onBillingServiceDisconnected ----")
                }
                // Retry the connection later
                mainHandler.postDelayed(ViewDispatcher(this@BillingManager, 5), 10000L)
            }

            override fun onSetupFinished(billingResult: com.android.billingclient.api.u3e5_2) {
                val msg = "onBillingSetupFinished -> " + billingResult.䇄
                if (com.facebook.internal.u37d3_2.ᓕ) {
                    Log.i("network_disk", msg)
                }
                if (billingResult.䇄 == 0) {
                    PurchaseHelper.onBillingConnected()
                    PurchaseHelper.syncPurchases(null)
                }
            }
        }
        if (client.䇄()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.")
            val logger = client.Ⰸ
            val startupEvent = zzff.zzv()
            startupEvent.zzj(6)
            logger.logStartup(startupEvent.zzc() as zzff)
            stateListener.onSetupFinished(com.android.billingclient.api.u2c08_2.㺆)
        } else if (client.䇄 == 1) {
            zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.")
            val logger = client.Ⰸ
            val billingResult = com.android.billingclient.api.u2c08_2.㾉
            logger.logFailure(LogEvents.failure(37, 6, billingResult))
            stateListener.onSetupFinished(billingResult)
        } else if (client.䇄 == 3) {
            zzb.zzj(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            val logger = client.Ⰸ
            val billingResult = com.android.billingclient.api.u2c08_2.ᅬ
            logger.logFailure(LogEvents.failure(38, 6, billingResult))
            stateListener.onSetupFinished(billingResult)
        } else {
            client.䇄 = 1
            val broadcastManager = client.㾉
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiver = broadcastManager.receiver
            if (!receiver.registered) {
                val sdkInt = Build.VERSION.SDK_INT
                val context = broadcastManager.context
                val owner = receiver.manager
                if (sdkInt >= 33) {
                    androidx.appcompat.app.u37d3_2.ᓕ(context, owner.receiver, filter)
                } else {
                    context.registerReceiver(owner.receiver, filter)
                }
                receiver.registered = true
            }
            zzb.zzi("BillingClient", "Starting in-app billing setup.")
            client.ῇ = BillingServiceConnection(client, stateListener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val services: List<ResolveInfo>? = client.㟓.packageManager.queryIntentServices(intent, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val componentName = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = componentName
                        bindIntent.putExtra("playBillingLibraryVersion", client.ረ)
                        if (client.㟓.bindService(bindIntent, client.ῇ, 1)) {
                            zzb.zzi("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        zzb.zzj("BillingClient", "Connection to Billing service is blocked.")
                        errorCode = 39
                    } else {
                        zzb.zzj("BillingClient", "The device doesn't have valid Play Store.")
                        errorCode = 40
                    }
                }
            } else {
                errorCode = 41
            }
            client.䇄 = 0
            zzb.zzi("BillingClient", "Billing service unavailable on device.")
            val logger = client.Ⰸ
            val unavailable = com.android.billingclient.api.u2c08_2.ϥ
            logger.logFailure(LogEvents.failure(errorCode, 6, unavailable))
            stateListener.onSetupFinished(unavailable)
        }
    }
}
