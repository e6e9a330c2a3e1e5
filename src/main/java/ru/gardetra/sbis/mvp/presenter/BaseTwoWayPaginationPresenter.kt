package ru.gardetra.sbis.mvp.presenter

import androidx.lifecycle.LifecycleObserver

/**
 * Презентер списка с подгрузкой страниц в обе стороны.
 */
interface BaseTwoWayPaginationPresenter<VIEW> : BasePresenter<VIEW>, LifecycleObserver {

    /** Пользователь запросил обновление списка. */
    fun onRefresh()

    /**
     * Список прокручен: видны [visibleItemCount] элементов с позиции [firstVisiblePosition] из
     * [totalItemCount]; [scrollYDelta] - сдвиг прокрутки.
     */
    fun onScroll(firstVisiblePosition: Int, visibleItemCount: Int, totalItemCount: Int, scrollYDelta: Int)

    /** Экран стал видимым. */
    fun viewIsStarted()

    /** Экран активен. */
    fun viewIsResumed()

    /** Экран перестал быть активным. */
    fun viewIsPaused()

    /** Экран перестал быть видимым. */
    fun viewIsStopped()
}
