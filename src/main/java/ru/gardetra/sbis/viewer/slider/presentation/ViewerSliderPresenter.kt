package ru.gardetra.sbis.viewer.slider.presentation

import androidx.lifecycle.LifecycleObserver

import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderFacade
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.OnThumbnailListItemClickListener

/**
 * A single presenter that serves as the slider data source (SliderFacade), handles thumbnail
 * clicks, implements the ViewerSlider and immersive-mode APIs, and observes a lifecycle.
 * Scroll-state callbacks pass the scroll state of the viewer pager to the thumbnail list and the
 * thumbnail list's state to the pager.
 */
interface ViewerSliderPresenter : BasePresenter<ViewerSliderView>, SliderFacade,
    OnThumbnailListItemClickListener, ViewerSlider, HasImmersiveMode, LifecycleObserver {

    /**
     * Обработчик сообщений о смещении экрана для блока авторизации.
     */
    fun onScreenOffsetChanged(screenOffset: Float)

    /**
     * Обработчик сообщения о попытке доскролла за границу скрола для блока авторизации.
     */
    fun onOverScrollDetected()

    /**
     * Вернуть состояние заблокирована ли авторизация.
     */
    fun isAuthCheckingEnabled(): Boolean

    /**
     * Вернуть состояние разрешено ли трекинг для автоматической авторизации.
     */
    fun isTrackingEnabled(): Boolean

    /**
     * Менять текущую позицию слайдера по центральной позиции списка превью
     */
    fun onThumbnailCentralItemChanged(position: Int)

    /**
     * Предоставить основному экрану информацию о состоянии скрола списка превью
     */
    fun onThumbnailListScrollStateChanged(newState: Int)

    /**
     * Предоставить списку превью информацию о состоянии скрола основного экрана
     */
    fun onSliderScrollStateChanged(newState: Int)

    /**
     * Обработчик перелистывания слайдера на вьювер с позицией [position].
     */
    fun onViewerSwiped(position: Int)

}
