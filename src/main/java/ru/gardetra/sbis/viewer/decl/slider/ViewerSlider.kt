package ru.gardetra.sbis.viewer.decl.slider

import android.content.Intent
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Слайдер вьюеров, в котором показан вьюер (его контейнер).
 */
interface ViewerSlider {

    /** Разрешить или запретить закрытие слайдера свайпом. */
    fun dispatchSwipeBackEnabled(enabled: Boolean)

    /** Обновить аргументы вьюера (тот же идентификатор). */
    fun updateViewerArgs(viewerArgs: ViewerArgs)

    /** Убрать вьюер из слайдера. */
    fun removeViewer(viewerArgs: ViewerArgs)

    /** Результат экрана слайдера; его хранит экран слайдера. */
    fun setResult(resultData: Intent) = Unit

    /** В слайдере один вьюер. */
    fun isOneViewer(): Boolean
}
