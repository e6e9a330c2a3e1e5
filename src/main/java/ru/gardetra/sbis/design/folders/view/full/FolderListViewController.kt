/*
 * Turns a folder list, a fold flag and an optional additional command into the rows of
 * FoldersFullAdapter, and routes clicks from the adapter and the folder icon to handlers set from
 * outside. The data setters, setAdditionalCommand and setFolders, rebuild the whole row list
 * through update. The handler setters only store references. The click lambdas wired in init read
 * those references when a click happens, so handlers can be set or replaced in any order, and a
 * click with no handler does nothing.
 */
package ru.gardetra.sbis.design.folders.view.full

import android.view.View
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.MoreClickHandler
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommandType
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.design.folders.data.model.MoreButton
import ru.gardetra.sbis.design.folders.view.full.adapter.FoldersFullAdapter

/**
 * Контроллер списка папок: строит строки (дополнительная команда, папки, кнопка «Ещё») и передаёт нажатия.
 * Свёрнутый список показывает папки верхнего уровня и кнопку «Ещё», развёрнутый - все папки.
 * Нажатие на иконку папок [folderIcon] сворачивает список.
 */
internal class FolderListViewController(
    private val adapter: FoldersFullAdapter,
    folderIcon: View
) {

    private var folders: List<Folder> = emptyList()
    private var isFolded = false
    private var command: AdditionalCommand? = null
    private var foldAction: (() -> Unit)? = null
    private var moreClickHandler: MoreClickHandler? = null
    private var actionHandler: FolderActionHandler? = null

    init {
        // The fold action is read at click time, so onFold may be called after construction. Until
        // then, icon clicks are ignored.
        folderIcon.setOnClickListener { foldAction?.invoke() }
        adapter.onFolderClicked = { actionHandler?.opened(it) }
        adapter.onCommandTitleClicked = { actionHandler?.additionalCommandTitleClicked() }
        adapter.onCommandIconClicked = { actionHandler?.additionalCommandIconClicked() }
        adapter.onMoreClicked = { moreClickHandler?.onMoreClicked() }
    }

    fun closeSwipeMenu() {
        adapter.closeSwipeMenu()
    }

    fun onFold(action: () -> Unit) {
        foldAction = action
    }

    fun onMoreClicked(handler: MoreClickHandler?) {
        moreClickHandler = handler
    }

    fun setActionHandler(handler: FolderActionHandler?) {
        actionHandler = handler
    }

    fun setAdditionalCommand(command: AdditionalCommand?) {
        this.command = command
        update()
    }

    fun setFolders(folders: List<Folder>, isFolded: Boolean) {
        this.folders = folders
        this.isFolded = isFolded
        update()
    }

    private fun update() {
        val items = mutableListOf<FolderItem>()
        // The command, when present, is always the first row. A command of type EMPTY is left out,
        // the same as a null command.
        command?.takeIf { it.type != AdditionalCommandType.EMPTY }?.let(items::add)
        if (isFolded) {
            // When folded, only top-level folders are kept, in their order. For depths [0, 1, 0]
            // that gives two folder rows plus MoreButton; for [0, 0] there is no MoreButton,
            // because no folder is hidden.
            folders.filterTo(items) { it.depthLevel == 0 }
            if (folders.any { it.depthLevel > 0 }) items.add(MoreButton)
        } else {
            // When unfolded, every folder is shown, nested ones included, with no MoreButton.
            items.addAll(folders)
        }
        adapter.setItems(items)
    }
}
