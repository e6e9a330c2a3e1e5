/*
 * Switches the status bar icon mode to contrast with a popup's background while the popup is
 * shown, then restores the earlier mode. onShowPopup records the activity's current mode before
 * changing it, and onPopupHidden reapplies that record. So the show call must come first, and a
 * hide without a prior show does nothing.
 */
package ru.gardetra.sbis.design_notification.popup.state_machine.util

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.extentions.getActivity

internal class StatusBarColorHelper {

    private var lightMode: Boolean? = null

    private fun applyStatusBarMode(lightMode: Boolean, activity: Activity?) {
        if (lightMode)
            StatusBarHelper.setLightMode(activity)
        else
            StatusBarHelper.setDarkMode(activity)
    }

    private fun isColorDark(color: Int) = ColorUtils.calculateLuminance(color) < 0.5

    fun onShowPopup(view: View) {
        val activity = view.getActivity()

        lightMode = StatusBarHelper.isStatusBarLightMode(activity)
        val lightStatusBar = view.background as? ColorDrawable
        // A background that is not a ColorDrawable falls back to white, which selects light mode;
        // a black background has luminance 0 and selects dark mode.
        applyStatusBarMode(!isColorDark(lightStatusBar?.color ?: Color.WHITE), activity)
    }

    fun onPopupHidden(view: View) {
        val mode = lightMode ?: return
        applyStatusBarMode(mode, view.getActivity())
    }
}
