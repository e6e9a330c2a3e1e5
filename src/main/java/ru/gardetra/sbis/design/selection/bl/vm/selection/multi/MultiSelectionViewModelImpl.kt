/*
 * Keeps the current multi-selection in a BehaviorSubject, first filled by items loaded off the
 * main thread, and turns complete or cancel into a one-shot result. Adds and removals go through
 * publish, which also sends the done-button model the item count and whether the id set differs
 * from the loaded one. The first user change stops a late load result from overwriting the list.
 */
package ru.gardetra.sbis.design.selection.bl.vm.selection.multi

import androidx.lifecycle.ViewModel
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.SelectorSelectionMode
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Реализация вью-модели множественного выбора.
 *
 * @param selectionLoader     загрузчик ранее выбранных элементов
 * @param metaFactory         фабрика метаданных выбранных элементов
 * @param selectionLimit      сколько элементов можно выбрать
 * @param selectionMode       режим выбора
 * @param doneButtonViewModel видимость кнопки завершения
 */
internal class MultiSelectionViewModelImpl<DATA : SelectorItemModel>(
    selectionLoader: MultiSelectionLoader<DATA>,
    metaFactory: ItemMetaFactory,
    private val selectionLimit: Int,
    private val selectionMode: SelectorSelectionMode,
    private val doneButtonViewModel: DoneButtonViewModel,
    uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    ioScheduler: Scheduler = Schedulers.io()
) : ViewModel(), MultiSelectionViewModel<DATA> {

    private val selectionSubject = BehaviorSubject.createDefault<List<DATA>>(emptyList())
    // true, если выбор отменён
    private val completeSubject = PublishSubject.create<Boolean>()
    private val disposables = CompositeDisposable()
    /**
     * Ids of the loaded selection; empty until the load succeeds, so before that any non-empty
     * selection counts as changed.
     */
    private var initialIds: Set<String> = emptySet()
    /**
     * Set by the first add or removal; blocks the loaded list and ends REPLACE_ALL_IF_FIRST
     * replacement.
     */
    private var userChanged = false

    override val selectedItems: List<DATA>
        get() = selectionSubject.value.orEmpty()

    override val selection: Observable<List<DATA>> = selectionSubject

    override val doneButtonVisible: Observable<Boolean> = doneButtonViewModel.isVisible

    /**
     * Needs a subscriber before complete or cancel, because a PublishSubject does not replay.
     * Complete pairs false with the latest list and emits it; cancel is filtered out, and the
     * Maybe ends empty.
     */
    override val result: Maybe<List<DATA>> = completeSubject
        .withLatestFrom(selectionSubject) { cancelled, items -> cancelled to items }
        .firstElement()
        .filter { !it.first }
        .map { it.second }

    init {
        disposables.add(
            Maybe.fromCallable { selectionLoader.loadSelectedItems() }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ items ->
                    // выбор пользователя, сделанный до окончания загрузки, не заменяется
                    if (!userChanged) {
                        items.forEach { metaFactory.attachSelectedItemMeta(it) }
                        // Ids are saved before publish, so the loaded list compares as unchanged
                        // and AUTO_HIDDEN mode keeps the done button hidden.
                        initialIds = items.map { it.id }.toSet()
                        publish(items)
                    }
                }, {
                    // при ошибке загрузки остаётся пустой выбор
                })
        )
    }

    override fun toggleSelection(item: DATA) {
        if (selectedItems.any { it.id == item.id }) {
            removeSelection(item)
            return
        }
        val base = if (selectionMode == SelectorSelectionMode.REPLACE_ALL_IF_FIRST && !userChanged) {
            // первый выбор пользователя заменяет загруженный ранее выбор
            selectedItems.forEach { it.meta.setSelected(false) }
            emptyList()
        } else {
            selectedItems
        }
        // The limit applies to the base, so in replace mode a full loaded list still accepts the
        // first pick. With limit 2 and [a, b] in the other mode, c is ignored, and the early
        // return leaves userChanged false.
        if (base.size >= selectionLimit) return
        userChanged = true
        item.meta.setSelected(true)
        publish(base + item)
    }

    override fun removeSelection(item: DATA) {
        // This counts as a user change even if the item was not selected, and then the same list
        // is republished.
        userChanged = true
        item.meta.setSelected(false)
        publish(selectedItems.filterNot { it.id == item.id })
    }

    override fun updateSelection(selection: DATA) {
        val index = selectedItems.indexOfFirst { it.id == selection.id }
        // Nothing happens when the id is not selected or the same instance is passed. The ids do
        // not change, so the done button is not recomputed.
        if (index < 0 || selectedItems[index] === selection) return
        selectedItems[index].meta.invalidate()
        selection.meta.setSelected(true)
        selectionSubject.onNext(selectedItems.toMutableList().also { it[index] = selection })
    }

    override fun complete() {
        // After onComplete the subject ignores further signals, so only the first complete or
        // cancel counts.
        completeSubject.onNext(false)
        completeSubject.onComplete()
    }

    override fun cancel() {
        completeSubject.onNext(true)
        completeSubject.onComplete()
    }

    private fun publish(items: List<DATA>) {
        selectionSubject.onNext(items)
        // For example, with {a, b} loaded, adding c sends (3, true), and removing c again sends
        // (2, false).
        doneButtonViewModel.onSelectionChanged(items.size, items.map { it.id }.toSet() != initialIds)
    }

    override fun onCleared() {
        // Disposing the load keeps a result that arrives after clearing from publishing.
        disposables.dispose()
    }
}
