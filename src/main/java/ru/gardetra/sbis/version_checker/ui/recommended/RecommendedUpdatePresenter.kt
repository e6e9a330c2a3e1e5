/*
 * Handles the two choices of the recommended-update dialog and sends an analytics event for each
 * before acting on it.
 */
package ru.gardetra.sbis.version_checker.ui.recommended

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory

/**
 * Предложение рекомендуемого обновления: обновить сейчас или отложить.
 *
 * @param appName название приложения
 */
class RecommendedUpdatePresenter @Inject constructor(
    val appName: String,
    private val updateCommandFactory: UpdateCommandFactory,
    private val localCache: VersioningLocalCache,
    private val analytics: Analytics
) {

    fun onAcceptClick(context: Context) {
        analytics.send("recommended update accepted")
        // The factory hands a command to the callback, and the callback's second argument is
        // ignored. The command runs with the context the caller passed in.
        updateCommandFactory.create { command, _ -> command.run(context) }
    }

    /** Не предлагать обновление какое-то время. */
    fun onPostponeClick() {
        analytics.send("recommended update postponed")
        // The presenter keeps no state of its own; the postponement is recorded in the local
        // cache.
        localCache.postponeRecommended()
    }
}
