/*
 * Drives single-item selection. On creation it loads the initially selected item on the io
 * scheduler, attaches its meta, and applies it on the UI scheduler only if nothing is selected
 * yet. The current choice lives in selectionSubject as a one-element list, and selection
 * republishes its first item. complete or cancel push a flag into completeSubject and close it,
 * and result pairs that flag with the latest list. updateSelection swaps in a newer copy of the
 * selected item that has the same id.
 */
package ru.gardetra.sbis.design.selection.bl.vm.selection.single

import androidx.annotation.UiThread
import androidx.lifecycle.ViewModel
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItem
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Реализация вью модели выбора значения
 */
internal class SingleSelectionViewModelImpl<DATA : SelectorItem> constructor(
    selectionLoader: SingleSelectionLoader<DATA>,
    metaFactory: ItemMetaFactory,
    protected val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    ioScheduler: Scheduler = Schedulers.io()
) : ViewModel(), SingleSelectionViewModel<DATA> {

    /**
     * The list currently held by selectionSubject: setSelected replaces it, while
     * replaceSelectedItem overwrites index 0 in place without emitting.
     */
    var selectionList = mutableListOf<DATA>()
    // true, если выбор отменён
    private val completeSubject = PublishSubject.create<Boolean>()
    /**
     * Starts with the empty list, so withLatestFrom in result always has a value to pair with.
     */
    private val selectionSubject = BehaviorSubject.createDefault(selectionList)
    private val disposables = CompositeDisposable()

    /**
     * Only leading empty lists are dropped; after that every emitted list yields its first item.
     */
    private val selectionStream = selectionSubject
        .skipWhile { it.isSelectionEmpty() }
        .map { it.firstItem() }

    /**
     * A cancel flag of true maps to an empty list, so nothing is emitted and the Maybe completes
     * empty; firstElement keeps only the first completion.
     */
    override val result: Maybe<DATA> = completeSubject
        .withLatestFrom(selectionSubject) { b, s -> resolveCompletion(b, s) }
        .flatMap { firstItemAsObservable(it) }
        .firstElement()

    override val selection: Observable<DATA>
        get() = selectionStream

    init {
        // A null from the loader completes the Maybe empty, and load errors are ignored, so the
        // selection then stays empty.
        disposables.add(Maybe.fromCallable<DATA> { loadAndAttachSelectedItem(selectionLoader, metaFactory) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ item -> selectInitialItem(item) }, { }))
    }

    override fun cancel() {
        completeSubject.onNext(true)
        completeSubject.onComplete()
    }

    override fun complete(data: DATA) {
        // Must run before onNext so that withLatestFrom reads the list holding data.
        setSelected(data)
        completeSubject.onNext(false)
        completeSubject.onComplete()
    }

    /**
     * Emits item only when it equals the current one by id but not by equality. For example,
     * stored id 5 with an edited copy of id 5 moves the selected mark to the copy. A different id
     * raises an error.
     */
    private fun selectIfChanged(item: DATA): Maybe<DATA> {
        val selectedItem = selectionSubject.value?.firstOrNull()
        return when {
            selectedItem == null -> Maybe.empty()
            selectedItem == item -> Maybe.empty()
            selectedItem.id != item.id -> error("Unexpected item $item")
            else -> {
                selectedItem.meta.invalidate()
                item.meta.setSelected(true)
                Maybe.just(item)
            }
        }
    }

    private fun selectInitialItem(item: DATA) {
        // A choice the user already made is not overwritten by the loaded item.
        if (selectionSubject.value.isNullOrEmpty()) {
            setSelected(item)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    @UiThread
    private fun setSelected(item: DATA) {
        val previouslySelected = selectionSubject.value?.firstOrNull()
        if (previouslySelected != null) {
            if (previouslySelected == item)
                return
            previouslySelected.meta.setSelected(false)
        }

        item.meta.setSelected(true)
        // A fresh list instance is emitted rather than the mutated old one.
        selectionList = mutableListOf<DATA>(item)
        selectionSubject.onNext(selectionList)
    }

    override fun updateSelection(selection: DATA) {
        disposables.add(Single.just(selection)
            .flatMapMaybe { item -> selectIfChanged(item) }
            .observeOn(uiScheduler)
            .subscribe { item -> replaceSelectedItem(item) })
    }


    private fun replaceSelectedItem(item: DATA){
        selectionList[0] = item
    }

    companion object {
        private fun <T : SelectorItem> loadAndAttachSelectedItem(
            selectionLoader: SingleSelectionLoader<T>,
            metaFactory: ItemMetaFactory
        ): T? = selectionLoader
            .loadSelectedItem()
            ?.also { metaFactory.attachSelectedItemMeta(it as SelectorItemModel) }

        /**
         * A cancel yields an empty result; completing with nothing selected throws.
         */
        private fun <T : SelectorItem> resolveCompletion(isCancelled: Boolean, selection: List<T>) = when {
            isCancelled -> emptyList()
            selection.isEmpty() -> error("Unable to complete selection: no item selected")
            else -> selection
        }

        private fun <T : SelectorItem> firstItemAsObservable(selection: List<T>): Observable<T> =
            selection.firstOrNull()?.let { Observable.just(it) } ?: Observable.empty()

        private fun <T : SelectorItem> List<T>.isSelectionEmpty() = isEmpty()

        private fun <T : SelectorItem> List<T>.firstItem() = first()
    }
}
