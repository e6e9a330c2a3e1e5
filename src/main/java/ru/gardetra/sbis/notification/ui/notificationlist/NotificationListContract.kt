package ru.gardetra.sbis.notification.ui.notificationlist

import ru.gardetra.sbis.notification.ui.base.RouterComponent
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design_dialogs.fragment.NavigationDrawerContent
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler
import ru.gardetra.sbis.notification.adapter.NotificationListActionListener

/**
 * Контракт ленты уведомлений.
 */
interface NotificationListContract {

    /** Лента уведомлений. */
    interface View : BaseTwoWayPaginationView<UniversalBindingItem>, NavigationDrawerContent, RouterComponent {

        /** Отметить в шапке выбранный фильтр [filterType]. */
        fun updateSelectedFilterType(filterType: Int)

        /** Открыть меню «прочитать» с пунктами [options]. */
        fun openReadMenuPane(options: List<@JvmSuppressWildcards BottomSheetOption>)

        /** Открыть экран фильтра. */
        fun openFilterScreen()

        /** Показать сообщение с заголовком [notificationTitle] и текстом [notificationBody]. */
        fun showInfoNotification(notificationTitle: String, notificationBody: String?)

        fun showWaitProgressDialog()

        fun hideWaitProgressDialog()

        /** Сбросить свайп всех элементов. */
        fun resetAllSwipeStates()

        /** Закрыть открытые панели свайпа. */
        fun closeAllSwipePanels()

        /** Найти первый видимый элемент списка и сообщить его презентеру. */
        fun findFirstVisibleListItem()
    }

    /** Презентер ленты уведомлений. */
    interface Presenter : BaseTwoWayPaginationPresenter<View>, NotificationListActionListener, NotificationButtonActionHandler {

        /** Нажат фильтр в шапке. */
        fun onFilterClick()

        /** Сбросить фильтр: показать все уведомления. */
        fun resetFilter()

        /** Лента прокручена к началу. */
        fun onScrollToTop()

        /** Нажато меню «прочитать». */
        fun onReadMenuClick()

        /** Выбран пункт [optionId] меню «прочитать». */
        fun onReadOptionSelected(optionId: Int)

        /** Первый видимый элемент ленты - [item]. */
        fun onListItemFound(item: UniversalBindingItem)
    }
}
