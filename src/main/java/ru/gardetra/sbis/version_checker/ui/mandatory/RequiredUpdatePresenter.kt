package ru.gardetra.sbis.version_checker.ui.mandatory

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory

/**
 * Экран обязательного обновления: название приложения и переход к источнику обновления.
 *
 * @param appName название приложения
 */
class RequiredUpdatePresenter @Inject constructor(
    val appName: String,
    private val updateCommandFactory: UpdateCommandFactory,
    private val analytics: Analytics
) {

    fun onUpdateClick(context: Context) {
        analytics.send("required update accepted")
        updateCommandFactory.create { command, _ -> command.run(context) }
    }
}
