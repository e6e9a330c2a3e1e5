package ru.gardetra.sbis.design.selection.ui.list.items.multi.share

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.share.TitleItemModel

/**
 * Вьюхолдер заголовка над списком множественного выбора при шаринге.
 */
internal class TitleMultiSelectorItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The layout must contain R.id.title. It is looked up once here, not on every bind.
     */
    private val titleView: TextView = view.findViewById(R.id.title)

    /**
     * Отобразить заголовок над списком множественного выбора при шаринге.
     */
    fun bind(data: TitleItemModel) {
        titleView.text = data.title
    }
}
