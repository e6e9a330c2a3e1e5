/*
 * Inflates the channel settings host layout through view binding and wires the toolbar's left
 * panel to close the activity. Instances come from newInstance, which takes no arguments.
 */
package ru.gardetra.sbis.notification_settings.ui.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentChannelHostBinding

/**
 * UI фрагмента с настройками канала уведомлений.
 *
 */
internal class NotificationChannelSettingsHostFragment : BaseFragment() {


    /**
     * Фабрика для создания.
     */
    companion object {

        /**
         * Создаёт фрагмент с тулбаром.
         */
        @JvmStatic
        fun newInstance(): NotificationChannelSettingsHostFragment {
            return NotificationChannelSettingsHostFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = NotificationSettingsFragmentChannelHostBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // onBackClick is passed by reference and ignores the clicked view.
            toolbar.leftPanel.setOnClickListener(::onBackClick)
        }
        return view.root
    }

    private fun onBackClick(view: View) {
        // This finishes the whole activity rather than popping a back stack entry. If the fragment
        // is no longer attached, activity is null and the click does nothing.
        activity?.finish()
    }
}
