package ru.gardetra.sbis.design.utils.image_loading.reloadmanager

import android.annotation.SuppressLint
import android.view.View
import io.reactivex.Observable

/**
 * Управляет повторной загрузкой всех картинок на экране, которые ранее по какой-либо причине загрузить не удалось.
 */
internal object ImageReloadManager {
    /**
     * Список всех View, которые подписались на callback метод о повторном запросе на загрузку.
     */
    private val attachedViews = mutableListOf<ImageLoadingView>()

    /**
     * Возвращает переданное состояние наличия интернет соединения [isConnected] без изменений.
     */
    private fun isConnected(isConnected: Boolean): Boolean = isConnected

    /**
     * Если появился интернет, то необходимо перезагрузить все картинки,
     * которые до этого не удалось загрузить из-за [IOException].
     */
    @Suppress("UNUSED_PARAMETER")
    private fun reloadOnConnected(isConnected: Boolean) {
        reloadFailedImages()
    }

    /**
     * Добавление [ImageLoadingView] в [ImageReloadManager] для дальнейшего управления логикой перезагрузки картинки.
     */
    fun attach(view: ImageLoadingView) {
        // Both callbacks act on the captured ImageLoadingView, so the same object is added on
        // attach and removed on detach.
        val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                registerView(view = view)
            }

            override fun onViewDetachedFromWindow(v: View) {
                unregisterView(view = view)
            }
        }
        view.addOnAttachStateChangeListener(onAttachStateChangeListener)

    }

    /**
     * При прикреплении View к окну необходимо проверить,
     * произошла ли у нее ошибка загрузки [IOException],
     * и если произошла, то нужно повторить запрос на загрузку.
     */
    private fun registerView(view: ImageLoadingView) {
        // A view that failed earlier is retried as soon as it is attached again, without waiting
        // for a network change.
        attachedViews.add(view)
        if (view.isLoadingFailedBecauseIoException()) {
            view.reloadImage()
        }
    }

    /**
     * Отвязка view вызывается для того, чтобы [ImageReloadManager] не удерживал View в памяти.
     */
    private fun unregisterView(view: ImageLoadingView) {
        attachedViews.remove(view)
    }

    /**
     * Повторяет запрос на загрузку картинок, которые только в процессе загружаются или загрузка которых оборвалась
     * из-за [IOException].
     */
    private fun reloadFailedImages() {
        // Views that are still loading are retried too, not only those that failed with an
        // IOException. Only views currently attached to a window are in the list.
        attachedViews
            .filter { imageLoadingView ->
                imageLoadingView.isLoading() || imageLoadingView.isLoadingFailedBecauseIoException()
            }
            .forEach { imageLoadingView ->
                imageLoadingView.reloadImage()
            }
    }

    /**
     * Every true emission triggers a full reload, repeated true values included. False values are
     * filtered out before reaching reloadOnConnected.
     */
    @SuppressLint("CheckResult")
    fun initialize(networkStateObservable: Observable<Boolean>) {
        // Выбираем события изменения подключения к интернету.
        networkStateObservable
            // Перезагружаем картинки только когда подключение есть.
            .filter(::isConnected)
            .subscribe(::reloadOnConnected)
    }
}
