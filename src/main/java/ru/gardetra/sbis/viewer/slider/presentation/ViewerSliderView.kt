package ru.gardetra.sbis.viewer.slider.presentation

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.viewer.slider.presentation.immersive_mode.ImmersiveModeView
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfig
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * Интерфейс представления слайдера просмотрщиков.
 */
interface ViewerSliderView : ImmersiveModeView {

    /** Установить заголовок */
    fun changeTitle(title: String)

    /** Завершить работу экрана */
    fun finish()

    /**
     * Переключиться на просмотрщик на определённой позиции
     *
     * @param position позиция в списке просмотрщиков
     * @param animate признак: анимировать изменение текущего экрана?
     */
    fun selectViewer(position: Int, animate: Boolean)

    /** Перенастроить вид списка миниатюр */
    fun configThumbnailList(config: ThumbnailListConfig)

    /** Установить список миниатюр */
    fun showThumbnailList(thumbnailList: List<ThumbnailListItem>, diffResult: DiffUtil.DiffResult?)

    /** Уведомить представление об изменении элемента списка миниатюр */
    fun notifyThumbnailListItemChanged(position: Int)

    /** Уведомить представление об удалении элемента списка миниатюр */
    fun notifyThumbnailListItemRemoved(position: Int)

    /** Уведомить представление об изменении набора просмотрщиков */
    fun notifyViewerSetChanged()

    /** Скрыть список миниатюр */
    fun hideThumbnailList()

    /** Прокрутить список миниатюр к элементу под переданным индексом с анимацией или без */
    fun scrollThumbnailListToPosition(position: Int, animate: Boolean)

    /** Разрешить или запретить закрытие свайпом назад */
    fun changeSwipeBackEnabled(enabled: Boolean)
}
