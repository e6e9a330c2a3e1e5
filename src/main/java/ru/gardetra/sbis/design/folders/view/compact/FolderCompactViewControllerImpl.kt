package ru.gardetra.sbis.design.folders.view.compact

import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderButton
import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.design.folders.view.compact.adapter.FoldersCompactAdapter

/**
 * Контроллер ленты папок. В ленте - кнопка всех папок (если показана) и папки верхнего уровня;
 * вложенные папки видны в полном списке. Нажатие на папку передаётся обработчику действий,
 * нажатие на кнопку всех папок раскрывает ленту.
 */
class FolderCompactViewControllerImpl : FolderCompactViewController {

    private var adapter: FoldersCompactAdapter? = null
    private var actionHandler: FolderActionHandler? = null
    private var unfoldAction: (() -> Unit)? = null
    private var folders: List<Folder> = emptyList()
    private var showFolderIcon = true

    override fun onUnfold(action: () -> Unit) {
        unfoldAction = action
    }

    override fun setActionHandler(handler: FolderActionHandler?) {
        actionHandler = handler
    }

    override fun setAdapter(adapter: FoldersCompactAdapter) {
        this.adapter = adapter
        adapter.onFolderClicked = { actionHandler?.opened(it) }
        adapter.onFolderButtonClicked = { unfoldAction?.invoke() }
        submit()
    }

    override fun setFolders(folders: List<Folder>) {
        this.folders = folders
        submit()
    }

    override fun showFolderIcon(show: Boolean) {
        showFolderIcon = show
        submit()
    }

    private fun submit() {
        val items = mutableListOf<FolderItem>()
        if (showFolderIcon) items.add(FolderButton)
        folders.filterTo(items) { it.depthLevel == 0 }
        adapter?.submitList(items)
    }
}
