package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.view

import android.view.View
import io.reactivex.Observable
import ru.gardetra.sbis.clients_common.view.ClientListView

/**
 * Вью для одиночного выбора клиента.
 */
internal interface ClientListSingleSelectionView : ClientListView {

    /** Подписка на нажатие кнопки отмены поиска. */
    fun getCancelSearchObservable(): Observable<Any>

    /** Подписка на нажатие кнопки фильтров. */
    fun getOpenFiltersObservable(): Observable<Any>

    /** Подписка на действие в редакторе поля поиска. */
    fun getSearchFieldEditorActionsObservable(): Observable<Int>

    /** Подписка на изменение поискового запроса. */
    fun getSearchQueryChangedObservable(): Observable<String>

    /** Получение/установка поискового запроса. */
    fun getSearchText(): String
    /**
     * Write counterpart of getSearchText, covered by the shared doc comment above. It takes a
     * non-null string, unlike the folder name and toolbar title setters below, which accept null.
     */
    fun setSearchText(string: String)

    /** Скрыть клавиатуру. */
    fun hideKeyboard()

    /**
     * Установить можно ли открыть фильтрацию.
     *
     * @param isAvailable признак доступности открытия фильтрации.
     */
    fun setAvailableFiltering(isAvailable: Boolean)

    /**
     * Установить обработчик нажатия кнопки назад.
     *
     * @param listener обработчики нажатия на кнопку.
     */
    fun setBackPressButtonClickListener(listener: (View.OnClickListener)?)

    /**
     * Установить обработчик нажатия на текущую папку.
     *
     * @param listener обработчики нажатия на текущую папку.
     */
    fun setCurrentFolderClickListener(listener: (View.OnClickListener)?)

    /**
     * Установить наименование текущей папки.
     *
     * @param name наименование текущей папки.
     */
    fun setCurrentFolderName(name: String?)

    /**
     * Установить заголовок toolbar'а.
     *
     * @param title заголовок тулбара.
     */
    fun setToolbarTitle(title: String?)

    /**
     * Задать видимость блока с текущей папкой.
     *
     * @param isVisible признак видимости блока с текущей папкой.
     */
    fun setVisibleCurrentFolderName(isVisible: Boolean)

    /**
     * Установить видимость поисковой панели.
     *
     * @param isVisible признак видимости поисковой панели.
     */
    fun setVisibleSearchPanel(isVisible: Boolean)
}
