package ru.gardetra.sbis.clients_common.widget

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.Widget

/**
 * Виджет списка клиентов: страницы, обновление, ошибки и нажатие "назад".
 */
interface ClientListWidgetTest : Widget {

    /** Показ ошибки; null - ошибки не показываются. */
    var showErrorDelegate: ((error: String) -> Unit)?

    /** Выход со списка по "назад". */
    var backPressDelegate: (() -> Unit)?

    fun loadNewPage()

    fun loadPreviousPage()

    fun refreshAllPage()

    fun onBackPressed(): Boolean
}

/** Фабрика содержимого заглушки списка. */
typealias StubContentFactory = (android.content.Context) -> ru.gardetra.sbis.design.stubview.StubViewContent
