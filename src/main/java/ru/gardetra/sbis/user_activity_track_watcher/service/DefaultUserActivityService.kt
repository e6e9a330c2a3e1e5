package ru.gardetra.sbis.user_activity_track_watcher.service

import android.app.Application
import java.util.concurrent.Executors
import ru.gardetra.sbis.user_activity_track_watcher.reporter.ActivityReporter
import ru.gardetra.sbis.user_activity_track_watcher.reporter.ControllerActivityReporter

/**
 * Сервис отметок активности пользователя: отправляет их в фоне, по одной.
 *
 * @param application приложение, активность на экранах которого отмечается
 * @param reporter способ отправки отметки
 */
class DefaultUserActivityService @JvmOverloads constructor(
    val application: Application,
    private val reporter: ActivityReporter = ControllerActivityReporter()
) {

    private val executor = Executors.newSingleThreadExecutor()

    /** Отметить активность пользователя на экране [screenName]. */
    fun reportActivity(screenName: String) {
        executor.execute { reporter.report(screenName) }
    }
}
