/*
 * Hosts the navigation graph and, when started with the payment intent action, parses the JSON
 * request extra with Gson into a RequestObject kept in shared Constants state. The navigation
 * controller is resolved before the intent is inspected.
 */
package com.raldeno.mockpeachpaymentapp

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.callabex.intentApi.model.request.RequestObject
import com.callabex.paymentapp.R
import com.callabex.paymentapp.databinding.ActivityMainBinding
import com.google.gson.Gson
import com.raldeno.mockpeachpaymentapp.utils.Constants

class MainActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    /**
     * Inflated lazily on first access, which happens in setContentView.
     */
    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    private val TAG: String = "MainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initializeNavHost()

        Log.d(TAG, "parseIntentBody - action: ${intent?.action}")

        // Intents with any other action, or none, leave the request fields in Constants untouched.
        if (intent?.action == "com.callabex.paymentapp.intentAction") {

            val requestObjectJSON =
                intent.getStringExtra(Constants.RECEIVING_OBJECT_KEY)
            // Gson returns null for a missing extra, so requestObject may end up null.
            Constants.requestObject = Gson().fromJson(requestObjectJSON, RequestObject::class.java)

            // A null request or config gives the literal string "null" here, since toString is
            // called on a nullable value.
            Constants.requestObjectString = Constants.requestObject?.intentConfig?.externalPosData.toString()
        }
    }

    private fun initializeNavHost() {
        // The cast throws if the layout has no NavHostFragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }
}
