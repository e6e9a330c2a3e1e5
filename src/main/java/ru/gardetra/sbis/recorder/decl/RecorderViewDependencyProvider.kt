package ru.gardetra.sbis.recorder.decl

import android.app.Activity
import android.content.Context
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экспортируемая фича для кастомизации View записи голосовых сообщений и
 * получения зависимостей для нее
 */
interface RecorderViewDependencyProvider : Feature {

    /**
     * Возвращает зависимость View записи голосовых сообщений.
     * @param context - контекст приложения
     * @param activity - текущая активити
     * @param swipeBackLayout - view свайпа назад, свойство swipeBackLayout.contentBottomBounds используется для получения
     * границ параллакса, когда нет возможности напрямую использовать свойство contentBottomBounds
     * для заданного RecorderView
     */
    fun getRecorderViewDependency(
        context: Context,
        activity: Activity,
        swipeBackLayout: SwipeBackLayout?
    ): RecorderViewDependency? = null
}
