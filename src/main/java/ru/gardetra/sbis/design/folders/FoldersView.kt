/*
 * Shows a list's folders in one of two forms stacked in a vertical LinearLayout: a compact strip
 * or a full list, only one visible at a time. Callers push folders, handlers and callbacks through
 * the internal setters, and each one is forwarded to the child that uses it. setFolders feeds both
 * children on every call, so switching form needs no new data. The swipe-menu state of the full
 * list is saved into and restored from the screen's Bundle.
 */
package ru.gardetra.sbis.design.folders

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.MoreClickHandler
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.view.compact.FoldersCompactView
import ru.gardetra.sbis.design.folders.view.full.FolderListView

/**
 * Папки реестра, которые экраны ставят над списком и подключают к
 * [ru.gardetra.sbis.design.folders.support.FoldersViewModel] (`attach`/`detach`). Свёрнутые папки -
 * лента ([FoldersCompactView]), развёрнутые - полный список ([FolderListView]).
 */
class FoldersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Both children are created once and live as long as this view; only their visibility changes.
     */
    private val compactView = FoldersCompactView(context)
    private val listView = FolderListView(context)

    init {
        orientation = VERTICAL
        addView(compactView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The view starts in compact form until the first setFolders call says otherwise.
        listView.isVisible = false
    }

    internal fun setActionHandler(handler: FolderActionHandler?) {
        // Both children get the same handler, and null clears it in both.
        compactView.setActionHandler(handler)
        listView.setActionHandler(handler)
    }

    internal fun setFolders(folders: List<Folder>, isFolded: Boolean) {
        // Both children always get the data. Only the visibility flags follow isFolded, so the
        // hidden form stays current.
        compactView.setFolders(folders)
        listView.setFolders(folders, false)
        compactView.isVisible = isFolded
        listView.isVisible = !isFolded
        // A swipe menu left open in the full list is closed when it is hidden by folding.
        if (isFolded) listView.closeSwipeMenu()
    }

    internal fun setAdditionalCommand(command: AdditionalCommand?) {
        listView.setAdditionalCommand(command)
    }

    internal fun onUnfold(action: () -> Unit) {
        compactView.onUnfold(action)
    }

    internal fun onFold(action: () -> Unit) {
        listView.onFold(action)
    }

    internal fun onMoreClicked(handler: MoreClickHandler?) {
        listView.onMoreClicked(handler)
    }

    /** Сохранить состояние свайп-меню папок в состояние экрана [outState]. */
    fun onSaveInstanceState(outState: Bundle) {
        // Only the full list's swipe-menu state is written. The compact strip keeps no state here.
        listView.saveSwipeMenuState(outState)
    }

    /** Состояние экрана ([Bundle] из [onSaveInstanceState]) восстанавливает свайп-меню папок. */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        // A Bundle is taken as the screen state written by onSaveInstanceState above. Any other
        // Parcelable, such as the view's own framework state, goes to the LinearLayout default.
        if (state is Bundle) listView.restoreSwipeMenuState(state) else super.onRestoreInstanceState(state)
    }
}
