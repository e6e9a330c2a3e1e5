package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper

import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.ScrolledModel
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.Widget

/** Виджет панели поиска. */
interface SearchPanelWidget : Widget {
    /** Высота панели. */
    val measuredHeight: Int
    fun showWithAnimation()
    fun hideWithAnimation()
}

/** Виджет списка: сообщает о прокрутке. */
interface RecyclerViewWidget : Widget {
    /** Прокрутки списка. */
    val scrolledModel: PublishSubject<ScrolledModel>
}

/** Виджет, который прячет панель поиска при прокрутке списка вниз и показывает при прокрутке вверх. */
interface SearchScrollWidget : Widget
