package ru.gardetra.sbis.design.utils.image_loading.reloadmanager

import android.view.View

/**
 * View с загружаемой картинкой, которую [ImageReloadManager] перезагружает после появления сети.
 */
internal interface ImageLoadingView {

    fun addOnAttachStateChangeListener(listener: View.OnAttachStateChangeListener)

    /** Идёт ли загрузка. */
    fun isLoading(): Boolean

    /** Оборвалась ли последняя загрузка из-за ошибки ввода-вывода. */
    fun isLoadingFailedBecauseIoException(): Boolean

    /** Повторить загрузку. */
    fun reloadImage()
}
