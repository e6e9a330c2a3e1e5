package ru.gardetra.sbis.version_checker_decl

import android.app.Application
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Проверка версии приложения на открываемых экранах.
 */
interface VersioningDispatcher {

    /** Начать следить за экранами [application]. */
    fun start(application: Application)

    /** Задать, как предлагать обновление. */
    fun behaviour(behaviour: Strategy): VersioningDispatcher

    /** Как предлагать рекомендуемое обновление. */
    enum class Strategy {
        /** На каждом экране, который этого просит. */
        REGULAR,

        /** Только через фрагменты приложения. */
        BY_FRAGMENTS
    }

    /** Фича, через которую приложение получает [VersioningDispatcher]. */
    interface Provider : Feature {

        val versioningDispatcher: VersioningDispatcher
    }
}
