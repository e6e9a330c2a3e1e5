package ru.gardetra.sbis.logging.log_packages.presentation

import android.text.format.Formatter
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature

/**
 * Навигация экрана пакетов журнала [fragment].
 */
internal class LogPackageRouterImpl @Inject constructor(
    private val fragment: Fragment,
    private val feature: AppFileBrowserFeature
) : LogPackageRouter {

    /** Диалог - дочерний фрагмент экрана, поэтому его ответ onYes приходит экрану. */
    override fun showSendLogDialog(totalSize: Long) {
        SendLogDialogFragment.newInstance(Formatter.formatShortFileSize(fragment.requireContext(), totalSize))
            .show(fragment.childFragmentManager, SendLogDialogFragment::class.java.simpleName)
    }
}
