/*
 * Shows a set of tool shortcuts and opens one activity for each tapped view. getInstance supplies
 * a shared fragment. onCreateView inflates the binding, and onViewCreated then wires the
 * listeners, so binding is set before any listener reads it. setupClickListeners first passes the
 * host activity to ActivityUtils.setup, then maps each bound view to a launcher that starts an
 * explicit Intent for one tool activity with no extras.
 */
package com.tools.box.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.clean.scanlibrary.utils.ActivityUtils
import com.tools.box.LocationScanActivity
import com.tools.box.MagnifyingActivity
import com.tools.box.RunningActivity
import com.tools.box.databinding.ToolsFragmentBinding
import com.tools.box.setting.SettingToolActivity
import com.tools.box.tools.CompassActivity
import com.tools.box.tools.DrawActivity
import com.tools.box.tools.PictureColorActivity
import com.tools.box.tools.PictureCompressActivity
import com.tools.box.tools.PictureUrlActivity
import com.tools.box.tools.PictureWaterActivity
import com.tools.box.tools.RubbishActivity
import com.tools.box.tools.RulerActivity

class NewToolsFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolsFragmentBinding

    companion object {
        // Shared fragment instance, created on first request
        private var instance: NewToolsFragment? = null

        /**
         * Returns one cached fragment. Every call until it is destroyed hands back the same object;
         * onDestroy drops it, so no old binding or views outlive their activity.
         */
        fun getInstance(): NewToolsFragment {
            if (null == instance) {
                instance = NewToolsFragment()
            }
            // The cast cannot fail at this point, because instance was assigned just above
            // whenever it was null.
            return instance as NewToolsFragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No container is passed, so the root comes back unattached and the framework adds it to
        // the hierarchy itself.
        binding = ToolsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here, after onCreateView has returned the root, so every binding
        // view already exists.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Runs on each view creation with the current host activity, before any listener below can
        // fire.
        ActivityUtils.setup(requireActivity())

        binding.settings.setOnClickListener { openSettings(it) }


        binding.magnifier.setOnClickListener { openCameraMagnifier(it) }
        binding.running.setOnClickListener { openRunning(it) }
        binding.rubbish.setOnClickListener { openRubbish(it) }
        binding.pictureCompress.setOnClickListener { openPictureCompress(it) }
        binding.pictureWater.setOnClickListener { openPictureWater(it) }
        binding.pictureColor.setOnClickListener { openPictureColor(it) }
        binding.pictureUrl.setOnClickListener { openPictureUrl(it) }
        binding.locationScan.setOnClickListener { openLocationScan(it) }
        binding.compass.setOnClickListener { openCompass(it) }
        binding.ruler.setOnClickListener { openRuler(it) }
        binding.draw.setOnClickListener { openDraw(it) }
    }

    /**
     * This launcher and openCameraMagnifier go through requireActivity, which throws
     * IllegalStateException if the fragment is not attached when the tap arrives.
     */
    private fun openSettings(view: View) {
        val intent = Intent(requireActivity(), SettingToolActivity::class.java)
        startActivity(intent)
    }

    private fun openCameraMagnifier(view: View) {
        startActivity(Intent(requireActivity(), MagnifyingActivity::class.java))
    }

    /**
     * This launcher and every one below it use context!!, so a tap while detached throws
     * NullPointerException instead. The same context is also the source of the explicit Intent.
     */
    private fun openRuler(view: View) = context!!.startActivity(Intent(context, RulerActivity::class.java))

    private fun openDraw(view: View) = context!!.startActivity(Intent(context, DrawActivity::class.java))

    private fun openRunning(view: View) = context!!.startActivity(Intent(context, RunningActivity::class.java))

    private fun openRubbish(view: View) = context!!.startActivity(Intent(context, RubbishActivity::class.java))

    private fun openPictureCompress(view: View) = context!!.startActivity(Intent(context, PictureCompressActivity::class.java))

    private fun openPictureWater(view: View) = context!!.startActivity(Intent(context, PictureWaterActivity::class.java))

    private fun openPictureColor(view: View) = context!!.startActivity(Intent(context, PictureColorActivity::class.java))

    private fun openPictureUrl(view: View) = context!!.startActivity(Intent(context, PictureUrlActivity::class.java))

    private fun openLocationScan(view: View) = context!!.startActivity(Intent(context, LocationScanActivity::class.java))

    private fun openCompass(view: View) = context!!.startActivity(Intent(context, CompassActivity::class.java))

}
