/*
 * Builds view holders for a row of files and folders that can page in both directions, choosing
 * the layout by view type and handing the base adapter any other type. Each holder it creates gets
 * the click handler as it stands at creation, bound to the clickHandler binding variable, so set
 * attachmentClickHandler before rows are created.
 */
package ru.gardetra.sbis.attachments.ui.view.row.list.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

/**Адаптер для файлового ряда. Поддерживает пагинацию выше и ниже.*/
internal class AttachmentRowListAdapter : UniversalTwoWayPaginationAdapter<UniversalBindingItem>() {
    /**Хендлер нажатий на элементы списка.*/
    private var _clickHandler: AttachmentClickHandler? = null

    /**Хендлер нажатий на элементы списка.*/
    var attachmentClickHandler: AttachmentClickHandler?
        get() = _clickHandler
        set(value) { _clickHandler = value }

    // viewType 1 - файл, 2 - папка
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> = when (viewType) {
        // File rows inflate the file layout; the handler passed may be null if none was set yet.
        1 -> UniversalViewHolder(
            createBinding(R.layout.attachmentsui_file_row_list_item, parent),
            BR.clickHandler,
            _clickHandler
        )
        // Folder rows share the binding variable and handler with file rows and differ only in
        // layout.
        2 -> UniversalViewHolder(
            createBinding(R.layout.attachmentsui_folder_row_list_item, parent),
            BR.clickHandler,
            _clickHandler
        )
        else -> super.onCreateViewHolder(parent, viewType)
    }
}
