/*
 * Watches fragment creation and, for non-dialog fragments that either have no versioning strategy
 * or use CHECK_RECOMMENDED, collects the version manager's update status while the fragment is
 * resumed. Whenever that status is Recommended, it asks the version manager to show the
 * recommended-version screen through the fragment's parent fragment manager.
 */
package ru.gardetra.sbis.version_checker.domain.dispatching

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker.domain.VersionManager
import ru.gardetra.sbis.version_checker_decl.VersionedComponent
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Диспетчеризация событий [VersionedComponent] для фрагментов.
 *
 */
internal class VersionedFragmentLifecycleWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Resolved on first use, so the plugin's component is only queried once a qualifying fragment
     * subscribes.
     */
    private val versionManager: VersionManager by lazy { VersionCheckerPlugin.getVersioningComponent().getVersionManager() }

    private fun subscribeToRecommendedVersioning(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below RESUMED and started again when
            // it resumes. Each resume therefore re-subscribes to the state flow.
            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                versionManager.state
                    .filter { it == UpdateStatus.Recommended }
                    .collect {
                        versionManager.showRecommendedFragment(fragment.parentFragmentManager)
                    }
            }
        }
    }

    override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        // Branch order matters: the dialog check comes first, so a versioned dialog is never
        // subscribed. A versioned fragment with any strategy other than CHECK_RECOMMENDED matches
        // no branch and is left alone.
        when {
            // Диалоговые фрагменты не отслеживаем
            fragment is DialogFragment -> {
                return
            }
            // Показываем экран с рекомендуемой версией, если для фрагмента указана стратегия CHECK_RECOMMENDED
            (fragment as? VersionedComponent)?.versioningStrategy == VersionedComponent.Strategy.CHECK_RECOMMENDED -> {
                subscribeToRecommendedVersioning(fragment)
            }
            // Фрагменты без стратегии версионирования также подписываем
            fragment !is VersionedComponent -> {
                subscribeToRecommendedVersioning(fragment)
            }
        }
    }
}
