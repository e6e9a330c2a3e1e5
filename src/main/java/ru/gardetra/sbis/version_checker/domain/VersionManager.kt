/*
 * Keeps the app's update status in a state flow. It starts from the cached last status, and each
 * check replaces it with the debug status if one is set, otherwise with the higher of the server
 * and store results. Each result is written to the cache before it is published. It also builds
 * the required-update intent and shows the recommended-update dialog.
 */
package ru.gardetra.sbis.version_checker.domain

import android.content.Intent
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache
import ru.gardetra.sbis.version_checker.domain.debug.VersioningDebugTool
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateActivity
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment
import ru.gardetra.sbis.version_checker_decl.VersioningIntentProvider
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Статус обновления приложения: последний известный сразу, затем ответ проверки (сервер и магазин;
 * статус отладки важнее). Обязательное обновление ведёт на экран [RequiredUpdateActivity].
 */
class VersionManager @Inject constructor(
    private val scope: CoroutineScope,
    private val settingsHolder: VersioningSettingsHolder,
    private val serviceChecker: VersionServiceChecker,
    private val inAppUpdateChecker: InAppUpdateChecker,
    private val localCache: VersioningLocalCache,
    private val debugStateHolder: DebugStateHolder,
    private val analytics: Analytics,
    private val dependency: VersioningDependency
) : VersioningIntentProvider, VersioningDebugTool {

    /**
     * Seeded from the cache, which itself prefers the debug status, so observers get a value
     * before any check finishes.
     */
    private val status = MutableStateFlow(localCache.lastStatus)

    val state: StateFlow<UpdateStatus>
        get() = status

    /** Эта версия приложения больше не поддерживается. */
    val isApplicationCriticalIncompatibility: Boolean
        get() = status.value == UpdateStatus.Mandatory

    /**
     * Runs on construction, so every new instance launches a check.
     */
    init {
        checkVersion()
    }

    private var checkJob: Job? = null

    /** Проверить версию и сообщить статус в [state]; прежняя незаконченная проверка отменяется. */
    fun checkVersion() {
        // Cancelling the earlier job keeps an older, slower check from overwriting a newer result.
        checkJob?.cancel()
        checkJob = scope.launch {
            val checked = debugStateHolder.debugStatus
                ?: maxOf(serviceChecker.check(), inAppUpdateChecker.check(), compareBy(UpdateStatus::id))
            update(checked)
        }
    }

    /**
     * The value is saved before checkVersion() runs because the check reads it back from the
     * holder; setting null lets the real result return.
     */
    override var debugStatus: UpdateStatus?
        get() = debugStateHolder.debugStatus
        set(value) {
            debugStateHolder.debugStatus = value
            analytics.send("debug status ${value?.id}")
            checkVersion()
        }

    /**
     * The interface variant returns the intent only while the published status is Mandatory.
     */
    override fun getForcedUpdateAppActivityIntent(): Intent? = getForcedUpdateAppActivityIntent(true)

    /** Экран обязательного обновления; при [onlyIfCritical] - только если версия не поддерживается. */
    fun getForcedUpdateAppActivityIntent(onlyIfCritical: Boolean): Intent? =
        RequiredUpdateActivity.createIntent().takeIf { !onlyIfCritical || isApplicationCriticalIncompatibility }

    /** Предложить рекомендуемое обновление, если его не отложили и оно ещё не открыто. */
    fun showRecommendedFragment(fragmentManager: FragmentManager) {
        // Showing a dialog after the state is saved would throw, so this returns quietly;
        // postponement is tracked per app version.
        if (localCache.isRecommendedPostponed() || fragmentManager.isStateSaved) return
        // The tag lookup keeps a second dialog from being stacked over one that is already added.
        if (fragmentManager.findFragmentByTag(RecommendedUpdateFragment.TAG) != null) return
        analytics.send("recommended update shown")
        RecommendedUpdateFragment().show(fragmentManager, RecommendedUpdateFragment.TAG)
    }

    /**
     * The cache is written first so that a manager created afterwards starts from the same value.
     */
    private fun update(checked: UpdateStatus) {
        localCache.lastStatus = checked
        status.value = checked
    }
}
