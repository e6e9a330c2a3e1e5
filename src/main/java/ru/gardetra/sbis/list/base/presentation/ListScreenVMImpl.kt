/*
 * ViewModel that is also the View the interactor reports to, so the interactor's callbacks become
 * LiveData values posted from whatever thread delivers them. Construction starts the first page at
 * once. Paging requests start only while the loading flag is clear. Refresh always starts. Every
 * new load goes through the SerialDisposable, so setting it disposes the load before it. The flag
 * is cleared only by cleanState, which showData and showStub call first. That lets the next page
 * be requested once a result or error has arrived.
 */
package ru.gardetra.sbis.list.base.presentation

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Модель представления экрана списка: при создании загружает первую страницу модели [entity] через
 * бизнес-логику [interactor] и показывает, что та сообщает ([View]). Значения публикуются с любого потока.
 * Загрузка идёт одна: новая ([disposable]) отменяет прежнюю, а подгрузка страницы во время загрузки
 * не начинается.
 *
 * @param interactor бизнес-логика списка
 * @param entity     модель экрана
 * @param disposable подписка текущей загрузки
 */
open class ListScreenVMImpl<ENTITY : ListScreenEntity>(
    private val interactor: ListInteractor<ENTITY>,
    private val entity: ENTITY,
    private val disposable: SerialDisposable = SerialDisposable()
) : ViewModel(), ListScreenVM, View<ENTITY> {

    /**
     * Initial values describe an empty list screen with the list visible and every indicator
     * hidden, until the first page reports.
     */
    override val swipeRefreshIsVisible = MutableLiveData(false)
    override val swipeRefreshIsEnabled = MutableLiveData(true)
    override val listData = ListLiveData()
    override val progressVisibility = MutableLiveData(GONE)
    override val listVisibility = MutableLiveData(VISIBLE)
    override val stubViewVisibility = MutableLiveData(GONE)
    override val stubContent = MutableLiveData<(Context) -> StubViewContent>()
    override val loadNextVisibility = MutableLiveData(false)
    override val loadPreviousVisibility = MutableLiveData(false)
    override val loadNextAvailability = MutableLiveData(false)
    override val loadPreviousAvailability = MutableLiveData(false)
    override val fabPadding = MutableLiveData(false)
    override val needInitialScroll = MutableLiveData(false)
    override val scrollToPosition = MutableLiveData<Int>()

    /** Идёт загрузка страницы. */
    private val loading = AtomicBoolean(true)

    /**
     * The loading flag starts true, so loadNext and loadPrevious are ignored until the first page
     * ends in showData or showStub.
     */
    init {
        disposable.set(interactor.firstPage(entity, this))
    }

    //region ListScreenVM
    override fun setStubContentFactory(factory: (Context) -> StubViewContent) = stubContent.postValue(factory)

    override fun showOnlyList() = show(list = true)

    override fun showOnlyProgress() = show(progress = true)

    override fun showOnlyStub(visible: Boolean) = show(list = !visible, stub = visible)

    override fun loadNext() {
        // compareAndSet lets only one of several concurrent calls start a load. If two scroll
        // callbacks arrive while the flag is false, only the first flips it and subscribes.
        if (loading.compareAndSet(false, true)) disposable.set(interactor.nextPage(entity, this))
    }

    override fun loadPrevious() {
        if (loading.compareAndSet(false, true)) disposable.set(interactor.previousPage(entity, this))
    }

    override fun showRefresh() {
        // Refresh does not check the flag. It sets the flag so paging stays blocked, and the set
        // below disposes any paging load still running.
        loading.set(true)
        swipeRefreshIsVisible.postValue(true)
        disposable.set(interactor.refresh(entity, this))
    }

    override fun onAdd() = Unit

    override fun move(from: Int, to: Int): Boolean = false
    //endregion

    //region View
    override fun showLoading() = showOnlyProgress()

    /**
     * postValue may merge quick successive posts, keeping only the last value before the main
     * thread runs.
     */
    override fun showLoadNext() = loadNextVisibility.postValue(true)

    override fun showPrevious() = loadPreviousVisibility.postValue(true)

    override fun showData(entity: ENTITY) {
        // Clearing the indicators and the loading flag first lets the list ask for the next page
        // once the new availability arrives.
        cleanState()
        loadNextAvailability.postValue(entity.hasNext())
        loadPreviousAvailability.postValue(entity.hasPrevious())
        listData.postValue(entity.toListData())
        // A loaded model with no non-empty page shows its own stub instead of the list; list data
        // is still posted above.
        if (entity.isStub) {
            setStubContentFactory(entity.provideStubViewContentFactory())
            showOnlyStub(true)
        } else {
            showOnlyList()
        }
    }

    /** Данные на экране остаются; без них показывается заглушка. */
    override fun showStub(stubEntity: StubEntity, haveListDataOnScreen: Boolean) {
        cleanState()
        if (haveListDataOnScreen) {
            // After an error with data kept on screen, the next page is marked unavailable, so the
            // list stops asking for it.
            loadNextAvailability.postValue(false)
            showOnlyList()
        } else {
            setStubContentFactory(stubEntity.contentFactory)
            showOnlyStub(true)
        }
    }

    override fun cleanState() {
        loading.set(false)
        swipeRefreshIsVisible.postValue(false)
        loadNextVisibility.postValue(false)
        loadPreviousVisibility.postValue(false)
    }
    //endregion

    public override fun onCleared() {
        // The running load is disposed before the interactor, so it cannot report into a cleared
        // model.
        disposable.dispose()
        interactor.dispose()
    }

    /**
     * Exactly the flags passed become VISIBLE and the rest GONE. For example, showOnlyStub(false)
     * gives list VISIBLE, progress GONE, stub GONE.
     */
    private fun show(list: Boolean = false, progress: Boolean = false, stub: Boolean = false) {
        listVisibility.postValue(if (list) VISIBLE else GONE)
        progressVisibility.postValue(if (progress) VISIBLE else GONE)
        stubViewVisibility.postValue(if (stub) VISIBLE else GONE)
    }
}
