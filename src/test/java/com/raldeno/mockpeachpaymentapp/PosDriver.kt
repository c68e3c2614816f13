/*
 * All helpers work on Robolectric's paused main looper, so nothing the app posts with a delay runs
 * until idle advances the clock. start builds the intent and drives the activity to resumed.
 * launch returns that activity, while start's controller lets a test recreate or destroy it. find,
 * tap, back and texts share roots, which puts showing dialogs ahead of the activity's own window.
 */
package com.raldeno.mockpeachpaymentapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Plays the POS app and the person at the terminal: launches MainActivity the way the POS app
 * does, runs the main looper's delays, taps views by id name and reads the screen and the result.
 */
object PosDriver {
    /**
     * This action, with the receiving_key and resulting_key extras, is the contract between the
     * driver and MainActivity.
     */
    const val ACTION = "com.callabex.paymentapp.intentAction"

    /** Launches with the request action and JSON, or from the launcher when the JSON is null. */
    fun launch(requestJson: String?): MainActivity = start(requestJson).get()

    fun start(requestJson: String?): ActivityController<MainActivity> {
        // The explicit component always targets MainActivity; only the action, category and extra
        // change between the two kinds of start.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        if (requestJson == null) {
            intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            intent.setAction(ACTION).putExtra("receiving_key", requestJson)
        }
        // setup runs create, start, post-create, resume and visible, so the activity is on screen
        // when it is returned.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * idleFor advances the fake clock and runs every task due within that window, including tasks
     * that those tasks post.
     */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The dialogs that are showing, the latest first. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()

    /**
     * getShownDialogs also keeps dismissed dialogs, which dialogs() filters out. Dialog windows
     * come before the decor view, so a dialog's view wins when both hold the same id.
     */
    private fun roots(activity: Activity): List<View> =
        dialogs().mapNotNull { it.window?.decorView } + activity.window.decorView

    /** Finds a shown view by its id name, in the top dialog first, then in the activity. */
    fun find(activity: Activity, idName: String): View? {
        // Ids are resolved by name in the app's resource package, so callers pass plain strings
        // instead of R references.
        val id = activity.resources.getIdentifier(idName, "id", "com.callabex.paymentapp")
        // A match that is not shown, such as a gone view or one under a hidden parent, is skipped
        // and the search moves on to the next root.
        return roots(activity).firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
    }

    fun tap(activity: Activity, idName: String) {
        val view = find(activity, idName) ?: throw IllegalArgumentException("no shown view $idName")
        // performClick runs the click listener synchronously; anything the listener posts waits
        // for the next idle.
        view.performClick()
    }

    /** Back goes to the top dialog, or to the activity when none is showing. */
    fun back(activity: Activity) {
        val dialog = dialogs().firstOrNull()
        // Without a dialog, back goes through the activity's OnBackPressedDispatcher, so any
        // registered callback handles it before the default.
        if (dialog != null) dialog.onBackPressed() else (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
    }

    /** The texts of the shown text views, dialogs first. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { collect(it) }

    private fun collect(view: View): List<String> = when {
        // A hidden view prunes its whole subtree and blank texts are dropped, so the list holds
        // only what a user would read.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null until the activity sets a result intent that carries the resulting_key extra.
     */
    fun resultJson(activity: Activity): String? = shadowOf(activity).resultIntent?.getStringExtra("resulting_key")

    /** A request as the POS app writes it. */
    fun request(receiveAction: String, actionObject: String = "{}", intentConfig: String = "null") =
        """{"receiveAction":"$receiveAction","intentLibVersionCode":1,"actionObject":$actionObject,"intentConfig":$intentConfig}"""
}
