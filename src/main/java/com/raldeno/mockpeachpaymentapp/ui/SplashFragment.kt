/*
 * Shows the splash layout, then after one second replaces itself with the loading screen. A
 * handler on the main looper schedules the move, and onDestroyView clears that handler so a
 * pending move does not run after the view is gone. Because the splash entry is popped during
 * navigation, back from the loading screen does not return here.
 */
package com.raldeno.mockpeachpaymentapp.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.callabex.paymentapp.R
import com.callabex.paymentapp.databinding.FragmentSplashBinding

class SplashFragment : Fragment() {
    private var binding: FragmentSplashBinding? = null
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on the main looper after 1000 ms, so navigation happens on the UI thread, unless
        // the view is destroyed first.
        handler.postDelayed({
            // setPopUpTo with inclusive true removes splashFragment itself from the back stack.
            findNavController().navigate(R.id.loadingFragment, null,
            NavOptions.Builder().setPopUpTo(R.id.splashFragment, true)
                .build()
                )
        }, 1000)
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
