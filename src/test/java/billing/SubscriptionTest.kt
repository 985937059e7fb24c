package billing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.prefs.AppPrefs
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandIn
import com.vd.tebox.player.app.act.subs.SubsManagerActivity
import iplayer.link.mdisk.terabox.com.R
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import tasks.IntervalFunctions
import util.PeriodicCallbacks
import java.io.File
import java.time.Duration

/** The subscription screen over the billing stand-in, which answers unpaid, and the replacement server. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private val expires = System.currentTimeMillis() + 7 * 86_400_000L

    @Before
    fun serve() {
        File(tmp.root, "purchases.txt").writeText("tok-ok $expires\n")
        server = BackendServer(tmp.root)
        System.setProperty(NetworkModule.SERVER_SETTING, "http://127.0.0.1:${server.start(0)}/")
        StandIn.reset()
        // The app connects the billing client at start and caches the products it lists.
        waitFor { PurchaseHelper.purchases.size == 3 }
    }

    @After
    fun stop() {
        StandIn.reset()
        server.stop()
        System.clearProperty(NetworkModule.SERVER_SETTING)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    private fun open(): SubsManagerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SubsManagerActivity::class.java)
            .putExtra(SubsManagerActivity.KEY_FROM, "playpage")
        return Robolectric.buildActivity(SubsManagerActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun SubsManagerActivity.view(id: Int) = findViewById<View>(id)!!
    private fun SubsManagerActivity.text(id: Int) = (view(id) as TextView).text.toString()

    private fun SubsManagerActivity.inWindow(id: Int): Boolean {
        val at = IntArray(2).also { view(id).getLocationInWindow(it) }
        return view(id).height > 0 && at[1] >= 0 && at[1] + view(id).height <= window.decorView.height
    }

    private fun purchase(token: String) = Purchase(
        """{"productId":"weekly_premium","purchaseTime":${System.currentTimeMillis()},"purchaseState":1,""" +
            """"purchaseToken":"$token","acknowledged":false}""", ""
    )

    @Test
    fun theScreenListsThePlansWithPricesAndBuyingEndsCancelled() {
        val screen = open()
        assertEquals("$0.99", screen.text(R.id.tv_week))
        assertEquals("$6.99", screen.text(R.id.tv_year))
        assertEquals("USD0.13/week", screen.text(R.id.tv_year_week))
        assertEquals("$9.99", screen.text(R.id.tv_lifetime))
        assertTrue(screen.view(R.id.layout_sub_lifetime).isSelected)
        // The header leaves room: the plans and Continue are laid out inside the window.
        listOf(R.id.layout_sub_week, R.id.layout_sub_year, R.id.layout_sub_lifetime, R.id.tv_continue).forEach { assertTrue(screen.inWindow(it)) }

        screen.view(R.id.tv_continue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppPrefs.vipEnable)
        assertEquals(View.VISIBLE, screen.view(R.id.layout_sub_week).visibility)
        assertEquals(View.GONE, screen.view(R.id.layout_vip).visibility)
    }

    @Test
    fun aStorePurchaseCountsOnlyWhenTheServerAcceptsItAndEndsAtItsDeadline() {
        val screen = open()
        StandIn.reportPurchase(purchase("tok-bad"))
        waitFor { server.records("purchase").size == 1 && !AppPrefs.vipEnable }

        StandIn.reportPurchase(purchase("tok-ok"))
        waitFor { AppPrefs.vipDeadline == expires }
        assertTrue(AppPrefs.vipEnable)
        assertEquals(View.VISIBLE, screen.view(R.id.layout_vip).visibility)
        assertTrue(screen.text(R.id.tv_deadline).startsWith("Valid until 2"))
        assertTrue(screen.inWindow(R.id.tv_deadline))

        AppPrefs.vipDeadline = System.currentTimeMillis() - 1 // the deadline has passed
        PeriodicCallbacks.onTick.accept(IntervalFunctions.tickMapper.apply(0L))
        assertFalse(AppPrefs.vipEnable)
    }

    @Test
    fun restoringAtStartWithNoPurchaseTurnsAStaleVipFlagOff() {
        AppPrefs.vipEnable = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        PurchaseHelper.lastQueryTime = -100_000L
        PurchaseHelper.queryInAppPurchases()
        waitFor { !AppPrefs.vipEnable }
    }
}
