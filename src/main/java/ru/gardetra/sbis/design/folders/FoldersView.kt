package ru.gardetra.sbis.design.folders

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.view.compact.FoldersCompactView

/**
 * Папки реестра, которые экраны ставят над списком и подключают к [ru.gardetra.sbis.design.folders.support.FoldersViewModel]
 * (`attach`/`detach`). Показывает ленту папок ([FoldersCompactView]).
 */
class FoldersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val compactView = FoldersCompactView(context)

    init {
        addView(compactView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    internal fun setActionHandler(handler: FolderActionHandler?) {
        compactView.setActionHandler(handler)
    }

    internal fun setFolders(folders: List<Folder>) {
        compactView.setFolders(folders)
    }

    internal fun onUnfold(action: () -> Unit) {
        compactView.onUnfold(action)
    }
}
