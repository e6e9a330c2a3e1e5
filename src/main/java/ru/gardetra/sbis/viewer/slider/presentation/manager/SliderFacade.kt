package ru.gardetra.sbis.viewer.slider.presentation.manager

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Вьюеры слайдера для его пейджера.
 */
interface SliderFacade {

    /** Создать вьюер для [args]. */
    fun createViewer(args: ViewerArgs): Fragment

    /** Аргументы вьюера на позиции. */
    fun getViewerArgs(position: Int): ViewerArgs

    /** Устойчивый идентификатор вьюера на позиции. */
    fun getViewerId(position: Int): Long

    /** Позиция вьюера с аргументами [args]. */
    fun getViewerPosition(args: ViewerArgs): Int?

    /** Позиция вьюера с идентификатором [viewerId]. */
    fun getViewerPosition(viewerId: Long): Int?

    /** Число вьюеров. */
    fun getViewersNumber(): Int
}
