package ru.gardetra.sbis.clients_common.widget

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.Widget

/**
 * Корневой виджет экрана выбора клиентов: закрытие и нажатие "назад".
 */
interface RootWidget : Widget {

    fun onClickClose()

    fun onBackPressed(): Boolean
}
