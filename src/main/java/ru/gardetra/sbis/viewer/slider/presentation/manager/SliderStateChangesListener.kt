package ru.gardetra.sbis.viewer.slider.presentation.manager

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * Слушатель для отслеживания изменений состояния слайдера
 */
interface SliderStateChangesListener {

    /**
     * Новый список аргументов [argsList] и активный вьюер [activeViewer]
     */
    fun onViewerSetChanged(argsList: List<ViewerArgs>, activeViewer: ActiveViewer)

    /**
     * Сброшенный список аргументов
     */
    fun onViewerSetCleared()

    /**
     * Аргументы на позиции [updatedArgsPosition] обновлены на [updatedArgs]
     */
    fun onViewerUpdated(updatedArgsPosition: Int, updatedArgs: ViewerArgs)

    /**
     * Активный вьюер стал [newActiveViewer]
     * @param prevActiveViewer предыдущий активный вьюер для определения позиции для обновления и состояния после перехода
     * @param newActiveViewer новый активный вьюер
     */
    fun onActiveViewerChanged(prevActiveViewer: ActiveViewer, newActiveViewer: ActiveViewer)

    /**
     * Вьюер на позиции [position] был удалён
     */
    fun onViewerRemoved(position: Int)

    /**
     * Скрыть ленту просмотра
     */
    fun hideThumbnailList()

    /**
     * Элемент ленты на позиции [position] был удалён
     */
    fun onThumbnailItemRemoved(position: Int)

    /**
     * Отобразить ленту просмотра с [newItems]
     * @param diffResult результат сравнения со старым списком, если есть
     */
    fun showThumbnailList(newItems: List<ThumbnailListItem>, diffResult: DiffUtil.DiffResult?)

    /**
     * Элемент ленты просмотра на [position] был обновлён
     */
    fun onThumbnailItemChanged(position: Int)

    /**
     * Центральный элемент ленты просмотра стал на [centralItemPosition]
     * @param isUserInitiated признак, что событие вызвано действием пользователя, а не переходом в ленту по аргументам
     * из списка аргументов слайдера
     */
    fun onThumbnailCentralItemChanged(centralItemPosition: Int, isUserInitiated: Boolean)
}
