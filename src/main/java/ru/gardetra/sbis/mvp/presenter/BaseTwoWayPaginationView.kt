package ru.gardetra.sbis.mvp.presenter

import androidx.annotation.StringRes

/**
 * Представление списка с подгрузкой страниц в обе стороны: окно загруженных элементов начинается с позиции
 * offset всего списка.
 *
 * @param VM модель элемента списка
 */
interface BaseTwoWayPaginationView<VM> {

    /** Показать индикатор загрузки списка. */
    fun showLoading()

    /** Скрыть индикатор загрузки списка. */
    fun hideLoading()

    /** Показать или скрыть индикатор загрузки более старых (нижних) элементов. */
    fun showOlderLoadingProgress(show: Boolean)

    /** Показать или скрыть индикатор загрузки более новых (верхних) элементов. */
    fun showNewerLoadingProgress(show: Boolean)

    /** Показать пустой список с сообщением [messageId]. */
    fun showMessageInEmptyView(@StringRes messageId: Int)

    /** Показать пустой список с сообщением [messageId] и пояснением [detailsId]. */
    fun showMessageInEmptyView(@StringRes messageId: Int, @StringRes detailsId: Int)

    fun hideControls()

    fun showControls()

    fun notifyDataSetChanged()

    fun notifyItemsInserted(position: Int, count: Int)

    fun notifyItemsChanged(position: Int, count: Int)

    fun notifyItemsChanged(position: Int, count: Int, payload: Any?)

    fun notifyItemsRemoved(position: Int, count: Int)

    /** Показать загруженные элементы [dataList], первый из которых стоит в позиции [offset] списка. */
    fun updateDataList(dataList: List<@JvmSuppressWildcards VM>?, offset: Int)

    /** Запомнить элементы [dataList] без перерисовки списка. */
    fun updateDataListWithoutNotification(dataList: List<@JvmSuppressWildcards VM>?, offset: Int)

    /** Показать ошибку загрузки. */
    fun showLoadingError(@StringRes messageId: Int)

    /** Показать ошибку загрузки. */
    fun showLoadingError(message: String)

    /** Сбросить состояние интерфейса списка (прокрутку, открытые панели). */
    fun resetUiState()
}
