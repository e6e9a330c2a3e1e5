package ru.gardetra.sbis.design.folders.support

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.MoreClickHandler
import timber.log.Timber

/**
 * View-model папок: держит [foldersProvider] и признак свёрнутости и передаёт папки и дополнительную
 * команду подключённым [FoldersView]. Раскрытие ленты и сворачивание полного списка меняют признак для
 * всех вью.
 *
 * @param isFolded показывать ли папки свёрнутыми (лентой) сначала.
 */
class FoldersViewModel(
    val foldersProvider: FoldersProvider,
    isFolded: Boolean
) : ViewModel() {

    private val folded = BehaviorSubject.createDefault(isFolded)
    private val attached = mutableMapOf<FoldersView, Disposable>()

    /** Признак свёрнутости: папки показываются лентой. */
    val isFolded: Boolean get() = folded.value == true

    /** Свернуть папки в ленту ([compact] = true) или раскрыть полным списком. */
    fun setFoldersCompact(compact: Boolean) {
        folded.onNext(compact)
    }

    internal fun attach(view: FoldersView, actionHandler: FolderActionHandler?, moreClickHandler: MoreClickHandler?) {
        detach(view)
        view.setActionHandler(actionHandler)
        view.onMoreClicked(moreClickHandler)
        view.onUnfold { setFoldersCompact(false) }
        view.onFold { setFoldersCompact(true) }
        attached[view] = CompositeDisposable(
            Observable.combineLatest(foldersProvider.folders, folded.distinctUntilChanged(), ::Pair)
                .subscribe({ (folders, isFolded) -> view.setFolders(folders, isFolded) }, Timber::e),
            foldersProvider.additionalCommand.subscribe(view::setAdditionalCommand, Timber::e)
        )
    }

    internal fun detach(view: FoldersView) {
        attached.remove(view)?.dispose()
        view.setActionHandler(null)
        view.onMoreClicked(null)
    }

    override fun onCleared() {
        attached.values.forEach(Disposable::dispose)
        attached.clear()
    }
}
