/*
 * A vertical list of attachment rows built on AttachmentListView with AttachmentRowListAdapter. It
 * differs from the base list only in the layout manager it installs.
 */
package ru.gardetra.sbis.attachments.ui.view.row.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.attachments.ui.view.base.list.AttachmentListView
import ru.gardetra.sbis.attachments.ui.view.row.list.adapter.AttachmentRowListAdapter

/**
 * Вертикальный список вложений рядами (файлы и папки) с заглушкой.
 */
internal class AttachmentRowListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AttachmentListView<AttachmentRowListAdapter>(context, attrs, defStyleAttr) {

    init {
        // A LinearLayoutManager with default settings lays the rows out vertically. It is set
        // once, at construction.
        setLayoutManager(LinearLayoutManager(context))
    }
}
