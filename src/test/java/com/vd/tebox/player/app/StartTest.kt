package com.vd.tebox.player.app

import app.browser.BrowserFragment
import app.home.HomeFragment
import com.vd.tebox.player.StartApp
import com.vd.tebox.player.app.act.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: the launcher intent shows the splash, which hands over to MainActivity's tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun coldStartHandsOverFromTheSplashToMainWithItsTabs() {
        MainActivity.tabsReady = false
        val main = StartApp.launch(null) as MainActivity
        assertTrue(MainActivity.tabsReady)
        assertTrue(main.fragments[0] is HomeFragment)
        assertTrue(main.fragments[1] is BrowserFragment)
        assertTrue(main.fragments[0].isAdded)
    }

    @Test
    fun warmStartGoesStraightToMain() {
        MainActivity.tabsReady = true
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
