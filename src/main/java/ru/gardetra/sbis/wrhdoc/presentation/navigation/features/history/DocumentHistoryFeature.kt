package ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

/**
 * Реализует функциональность для получения списка документов истории
 */
interface DocumentHistoryFeature : Disposable {

    /**
     * Возвращает состояние документов, можно использовать для ребиндинга UI или просто получения текущего списка
     * @return Состояние списка документов ([State])
     */
    @get:AnyThread
    val state: State?

    /**
     * Подписка на изменение состояния списка документов
     * @return Observable списка документов
     */
    val states: Observable<State>

    /**
     * Подписка на побочные эффекты
     * @return [SideEffect]
     */
    val sideEffect: Observable<SideEffect>

    /**
     * Подгрузка следующей страницы списка документов
     */
    @MainThread
    fun loadNextPage()

    /**
     * Перезапрос первой страницы списка документов
     */
    @MainThread
    fun refreshAllPage()

    /**
     * Устанавливает новый фильтр документов
     */
    @MainThread
    fun setFilter(filter: Filter)

    /**
     * Состояние документов
     * @property isEmptyProgress Состояние загрузки первой страницы
     * @property isProcessLoadNextPage Состояние загрузки второй и последующих страниц
     * @property isRefreshProgress Загрузка после свайпа "Pull to refresh"
     * @property emptyError Ошибка загрузки первой страницы
     * @property pageSize Размер страницы
     * @property list Список документов
     * @property isEmpty Признак того, что список документов пуст
     * @property isInitialized Признак того, что данные инициализированы
     */
    data class State(
        val isInitialized: Boolean,
        val isEmptyProgress: Boolean,
        val isEmpty: Boolean,
        val isProcessLoadNextPage: Boolean,
        val isRefreshProgress: Boolean,
        val list: List<DocumentViewState>,
        val emptyError: Throwable?,
        val pageSize: Long
    )

    /**
     * Побочные эффекты, в данный момент используется только для вывода ошибки при подгрузке следующей страницы
     */
    sealed interface SideEffect {
        /**
         * Показать ошибку загрузки следующей страницы документов
         * @property throwable Ошибка
         */
        @JvmInline
        value class ShowPageLoadError(val throwable: Throwable) : SideEffect
    }

    /**
     * Фильтр документов по типу
     * @property documentTypes Набор с типами документов
     */
    @JvmInline
    value class Filter(
        val documentTypes: Set<DocumentType>
    )

    /**
     * Holds the default page size of 30 items. It is a Long so it can be assigned to
     * State.pageSize without conversion. Being a const, its value is copied into each caller at
     * compile time, so a change reaches a caller only once that caller is recompiled.
     */
    companion object {
        /**
         * Размер страницы по умолчанию
         */
        const val DEFAULT_ITEMS_PAGE = 30L
    }
}
