/*
 * Persists, in private SharedPreferences, how many milliseconds remain before the popup shows,
 * starting from 3600000 ms when nothing is stored. timeToTrigger reads the stored value on every
 * access, startTrigger marks when counting began, and updateTime subtracts the time elapsed since
 * that mark from the stored value.
 */
package ru.gardetra.sbis.appmarket_download.download_popup

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date

internal class TimeToShowScreenStorage(
    application: Application,
    internal val currentTime: () -> Long = CurrentTimeProvider,
    internal var currentTimeDebug: (() -> Long)? = null
) {
    private val preferences: SharedPreferences = application.getSharedPreferences(
        TIME_TO_SHOW_SCREEN_PREFERENCES_NAME, MODE_PRIVATE
    )
    /**
     * Set at construction and overwritten by each startTrigger call, so updateTime measures from
     * the latest start.
     */
    var timeOnStart: Long = currentTime()
    val timeToTrigger: Long @SuppressLint("UseRequireInsteadOfGet") get() = loadStoredTimeToTrigger()

    private object CurrentTimeProvider : () -> Long {
        override fun invoke(): Long {
            return Date().time
        }
    }

    private fun loadStoredTimeToTrigger(): Long {
        return preferences.getLong(TIME_TO_SHOW_SCREEN_KEY, TIME_TO_SHOW_SCREEN_TIME_MS_DEFAULT)
    }

    private fun saveTimeToTrigger(timeLeft: Long) {
        preferences.edit {
            putLong(TIME_TO_SHOW_SCREEN_KEY, timeLeft)
        }
    }

    fun startTrigger() {
        timeOnStart = currentTime()
    }

    /**
     * Сохраняет оставшееся время с учётом прошедшего с момента запуска
     */
    fun updateTime() {
        // A debug clock, if set, replaces currentTime for this one call and is cleared afterwards.
        // For example, stored 3600000, start 1000 and now 61000 save 3540000.
        val provider = currentTimeDebug ?: currentTime
        val currentTime = provider()
        val timePass = currentTime - timeOnStart
        // The result can fall to zero or below, which NavigationByTime treats as time already run
        // out.
        saveTimeToTrigger(timeToTrigger - timePass)
        currentTimeDebug = null
    }
}

private const val TIME_TO_SHOW_SCREEN_PREFERENCES_NAME = "TIME_TO_SHOW_SCREEN_PREFERENCES_NAME"
private const val TIME_TO_SHOW_SCREEN_KEY = "TIME_TO_SHOW_SCREEN_KEY"
private const val TIME_TO_SHOW_SCREEN_TIME_MS_DEFAULT = 3600000L
