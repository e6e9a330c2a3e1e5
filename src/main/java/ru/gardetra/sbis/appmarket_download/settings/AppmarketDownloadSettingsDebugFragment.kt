/*
 * Debug screen for choosing between two delay options, with a mark shown beside the current
 * choice. Taps on a row or its mark only call the view model setter. The UI never changes the
 * marks directly; the view model's LiveData observer redraws them, so the screen state follows
 * whatever the view model holds.
 */
package ru.gardetra.sbis.appmarket_download.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.gardetra.sbis.appmarket_download.databinding.AppmarketDownloadSettingsDebugFragmentBinding

class AppmarketDownloadSettingsDebugFragment : Fragment() {
    /**
     * Scoped to this fragment, so the selection survives configuration changes but not leaving the
     * screen.
     */
    val viewModel: ViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bind = AppmarketDownloadSettingsDebugFragmentBinding.inflate(inflater, container, false).apply {
            initView()
        }
        return bind.root
    }

    private fun AppmarketDownloadSettingsDebugFragmentBinding.initView() {
        // Each row and its mark share one listener, so tapping either selects the same delay.
        val normalDelayListener = View.OnClickListener { onNormalDelayClick(it) }
        val smallDelayListener = View.OnClickListener { onShortDelayClick(it) }

        appmarketSettingsNormalDelay.setOnClickListener(normalDelayListener)
        appmarketSettingsNormalDelayMark.setOnClickListener(normalDelayListener)
        appmarketSettingsSmallDelay.setOnClickListener(smallDelayListener)
        appmarketSettingsSmallDelayMark.setOnClickListener(smallDelayListener)

        appmarketSettingsSbisToolbar.leftPanel.setOnClickListener { onBackClick(it) }

        // Tied to the view lifecycle so no updates reach a destroyed view; because the LiveData
        // starts at NORMAL, the NORMAL mark appears once the view starts.
        viewModel.selectedType.observe(viewLifecycleOwner) { onDelayChanged(delay = it) }
    }

    private fun onNormalDelayClick(view: View) {
        viewModel.setSelectedUpdateType(TypeDelay.NORMAL)
    }

    private fun onShortDelayClick(view: View) {
        viewModel.setSelectedUpdateType(TypeDelay.SHORT)
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun AppmarketDownloadSettingsDebugFragmentBinding.onDelayChanged(
        delay: TypeDelay
    ) {
        updateDelayMarks(delay)
    }

    private fun AppmarketDownloadSettingsDebugFragmentBinding.updateDelayMarks(
        delay: TypeDelay
    ) {
        // Exactly one mark is visible at a time: for SHORT the normal mark becomes GONE and the
        // small one VISIBLE.
        appmarketSettingsNormalDelayMark.visibility = if (delay == TypeDelay.NORMAL) View.VISIBLE else View.GONE
        appmarketSettingsSmallDelayMark.visibility = if (delay == TypeDelay.SHORT) View.VISIBLE else View.GONE
    }
}
