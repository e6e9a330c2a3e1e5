package ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter

import android.view.View
import androidx.annotation.Px
import ru.gardetra.sbis.design.collection_view.CollectionView

/**
 * View holder элемента панели выбора файлов.
 */
internal abstract class MenuItemViewHolder(val view: View) : CollectionView.ViewHolder(view) {

    /** Высота элемента в обычном (не раскрытом) состоянии. */
    @get:Px
    abstract val defaultHeight: Int
}
