package ru.gardetra.sbis.design.buttons.base.models.offset

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Поведение кнопки в [CoordinatorLayout] и разрешение на сдвиг по вертикали.
 */
interface SbisViewOffsetBehavior {

    /** Поведение view в [CoordinatorLayout]. */
    val sbisViewBehavior: CoordinatorLayout.Behavior<View>

    /** Запрещён ли сейчас сдвиг view по вертикали на [offset]. */
    fun checkOffsetTopAndBottomInability(offset: Int): Boolean
}

/**
 * Поведение по умолчанию: сдвиг запрещён, пока view не привязана ([initSbisView]) или скрыта.
 */
class SbisViewOffsetBehaviorImpl : SbisViewOffsetBehavior {

    private var view: View? = null

    override val sbisViewBehavior: CoordinatorLayout.Behavior<View> = object : CoordinatorLayout.Behavior<View>() {}

    /** Привязывает поведение к [view]. */
    fun initSbisView(view: View) {
        this.view = view
    }

    override fun checkOffsetTopAndBottomInability(offset: Int): Boolean =
        view?.let { it.visibility != View.VISIBLE } ?: true
}
