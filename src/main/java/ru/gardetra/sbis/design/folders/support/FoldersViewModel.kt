package ru.gardetra.sbis.design.folders.support

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import timber.log.Timber

/**
 * View-model папок: держит [foldersProvider] и признак свёрнутости и передаёт папки подключённым
 * [FoldersView]. Раскрытие из ленты (кнопка всех папок) снимает признак свёрнутости.
 *
 * @param isFolded показывать ли папки свёрнутыми (лентой) сначала.
 */
class FoldersViewModel(
    val foldersProvider: FoldersProvider,
    isFolded: Boolean
) : ViewModel() {

    private val attached = mutableMapOf<FoldersView, Disposable>()

    /** Признак свёрнутости: папки показываются лентой. */
    var isFolded: Boolean = isFolded
        private set

    /** Свернуть папки в ленту ([compact] = true) или раскрыть полным списком. */
    fun setFoldersCompact(compact: Boolean) {
        isFolded = compact
    }

    internal fun attach(view: FoldersView, actionHandler: FolderActionHandler?) {
        detach(view)
        view.setActionHandler(actionHandler)
        view.onUnfold { setFoldersCompact(false) }
        attached[view] = foldersProvider.folders.subscribe(view::setFolders, Timber::e)
    }

    internal fun detach(view: FoldersView) {
        attached.remove(view)?.dispose()
        view.setActionHandler(null)
    }

    override fun onCleared() {
        attached.values.forEach(Disposable::dispose)
        attached.clear()
    }
}
