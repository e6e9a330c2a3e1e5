package ru.gardetra.sbis.mvp.multiselection

import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem

/**
 * Экран множественного выбора: список с отметками, строка поиска, заголовок текущей папки и кнопка "Готово".
 */
interface MultiSelectionContract {

    interface View {
        /** Показать элементы [items]; отмечены те, что в [selected]. */
        fun showItems(items: List<MultiSelectionItem>, selected: Set<MultiSelectionItem>)

        fun showTitle(title: String)

        /** Выбор завершён или отменён: закрыть экран. */
        fun close()
    }

    interface Presenter {
        fun attachView(view: View)

        fun detachView()

        fun onSearchQueryChanged(query: String)

        fun onItemClick(item: MultiSelectionItem)

        fun onItemCheckClick(item: MultiSelectionItem)

        fun onDoneClick()

        /** Назад: true - обработано (например, выход из папки). */
        fun onBackPressed(): Boolean

        fun onDestroy()
    }
}
