package ru.gardetra.sbis.list.base.presentation

import android.content.Context
import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Модель представления экрана списка: данные списка, индикаторы загрузки, заглушка и подгрузка страниц.
 * Видимость - константы [android.view.View] (VISIBLE, GONE).
 */
interface ListScreenVM {

    /** Показан ли индикатор обновления жестом. */
    val swipeRefreshIsVisible: LiveData<Boolean>

    /** Доступно ли обновление жестом. */
    val swipeRefreshIsEnabled: LiveData<Boolean>

    /** Ячейки списка. */
    val listData: ListLiveData

    /** Видимость индикатора загрузки пустого списка. */
    val progressVisibility: LiveData<Int>

    /** Видимость списка. */
    val listVisibility: LiveData<Int>

    /** Видимость заглушки. */
    val stubViewVisibility: LiveData<Int>

    /** Содержимое заглушки. */
    val stubContent: LiveData<(Context) -> StubViewContent>

    /** Показан ли индикатор загрузки следующей страницы. */
    val loadNextVisibility: LiveData<Boolean>

    /** Показан ли индикатор загрузки предыдущей страницы. */
    val loadPreviousVisibility: LiveData<Boolean>

    /** Есть ли следующая страница. */
    val loadNextAvailability: LiveData<Boolean>

    /** Есть ли предыдущая страница. */
    val loadPreviousAvailability: LiveData<Boolean>

    /** Оставлять ли под списком место для плавающей кнопки. */
    val fabPadding: LiveData<Boolean>

    /** Нужна ли прокрутка к началу при первом показе данных. */
    val needInitialScroll: LiveData<Boolean>

    /** Позиция, к которой прокрутить список. */
    val scrollToPosition: LiveData<Int>

    /** Задать содержимое заглушки. */
    @AnyThread
    fun setStubContentFactory(factory: (Context) -> StubViewContent)

    /** Показать только список. */
    @AnyThread
    fun showOnlyList()

    /** Показать только индикатор загрузки. */
    @AnyThread
    fun showOnlyProgress()

    /** Показать только заглушку ([visible]) или только список. */
    @AnyThread
    fun showOnlyStub(visible: Boolean)

    /** Загрузить следующую страницу. */
    @AnyThread
    fun loadNext()

    /** Загрузить предыдущую страницу. */
    @AnyThread
    fun loadPrevious()

    /** Обновить список (жест обновления). */
    fun showRefresh()

    /** Нажата кнопка добавления. */
    fun onAdd()

    /** Перенести ячейку [from] на место [to]; false - перенос не поддержан. */
    fun move(from: Int, to: Int): Boolean
}
