/*
 * Shows a debug screen with one row per update status. Tapping a row passes its status to the view
 * model, and the view model's status stream decides which row shows its mark.
 */
package ru.gardetra.sbis.version_checker.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.version_checker.R
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker.ui.settings.viewmodel.SettingsVersionUpdateDebugViewModelImpl
import ru.gardetra.sbis.version_checker.ui.settings.viewmodel.SettingsVersionUpdateDebugVmFactory
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Отладочный экран версии: подставить обязательное или рекомендуемое обновление.
 */
class SettingsVersionUpdateDebugFragment : Fragment() {

    internal lateinit var viewModelFactory: SettingsVersionUpdateDebugVmFactory

    /**
     * The factory must be set before onViewCreated uses it, so injection happens in onAttach ahead
     * of super.
     */
    override fun onAttach(context: Context) {
        VersionCheckerPlugin.getVersioningComponent().debugComponentFactory().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.versioning_fragment_settings_version_update_debug, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping the view model to this fragment keeps it across configuration changes. The
        // factory is used only when no instance exists yet.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsVersionUpdateDebugViewModelImpl::class.java)
        // Each status maps to a pair of view ids: the row to tap (first) and its mark (second).
        val options = mapOf(
            UpdateStatus.Mandatory to (R.id.versioning_update_mandatory to R.id.versioning_update_mandatory_mark),
            UpdateStatus.Recommended to (R.id.versioning_update_recommended to R.id.versioning_update_recommended_mark)
        )
        options.forEach { (status, ids) -> view.findViewById<View>(ids.first).setOnClickListener { viewModel.onStatusClick(status) } }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. On each
        // value only the selected status's mark is visible, and null hides both. For example,
        // Recommended shows the recommended mark and hides the mandatory one.
        viewModel.debugStatus.observe(viewLifecycleOwner) { selected ->
            options.forEach { (status, ids) ->
                view.findViewById<View>(ids.second).visibility = if (status == selected) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
