/*
 * Reads the two system properties, launches, then for each tap acts and settles, stopping early
 * once the activity finishes. At the end it prints the result code and reply JSON, or notes that
 * the activity stayed open.
 */
package com.raldeno.mockpeachpaymentapp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start: plays the POS app with the request file in -Drequest (none: a launcher start) and
 * the taps in -Dtaps (view id names, or back), printing the screen after each step and the
 * result at the end. Run it with mvn test -Dtest=PosExample -Drequest=... -Dtaps=...
 */
@RunWith(RobolectricTestRunner::class)
class PosExample {
    @Test
    fun run() {
        // A blank or missing request property means a launcher start; otherwise the file's whole
        // text is the request JSON.
        val request = System.getProperty("request").orEmpty().takeIf { it.isNotBlank() }?.let { File(it).readText() }
        // Taps are split on commas and trimmed, with empty pieces dropped, so an unset property
        // gives no taps.
        val taps = System.getProperty("taps").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val activity = PosDriver.launch(request)
        settle(activity, "start")
        for (tap in taps) {
            if (activity.isFinishing) break
            if (tap == "back") PosDriver.back(activity) else PosDriver.tap(activity, tap)
            settle(activity, "after $tap")
        }
        if (activity.isFinishing) {
            println("result code: ${shadowOf(activity).resultCode}")
            println("resulting_key: ${PosDriver.resultJson(activity)}")
        } else {
            println("the activity is still open")
        }
    }

    /** Lets the app's own delays run, printing the screen each time that it changes. */
    private fun settle(activity: MainActivity, step: String) {
        var shown: List<String>? = null
        // Nine looks 500 ms apart cover 4000 ms after each step, longer than the 3500 ms the tests
        // wait for a sale to reach its outcome.
        for (half in 0..8) {
            if (half > 0) PosDriver.idle(500)
            val texts = PosDriver.texts(activity)
            // The first look always prints because shown starts null; after that only a change
            // prints, and nothing prints once the activity is finishing.
            if (texts != shown && !activity.isFinishing) {
                println("--- screen ($step, +${half * 500} ms): " + texts.joinToString(" | "))
            }
            shown = texts
        }
    }
}
