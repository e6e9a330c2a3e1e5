package ru.gardetra.sbis.attachments.ui.view.register.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds

/**
 * Калбек для моделей при построении [DiffUtil].
 *
 * @param oldList прошлое значение моделей.
 * @param newList новое значение моделей.
 *
 */
internal class AttachmentRegisterModelItemDiffCallback(
    private val oldList: List<AttachmentRegisterModel>,
    private val newList: List<AttachmentRegisterModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Rows match by local ids only, so an attachment whose other fields change keeps its row and
     * is rebound instead of being removed and re-added.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id.equalsByLocalIds(newList[newItemPosition].id)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // The row's margins and the "more" counter depend on its position and the list size, so a
        // moved row or a row of a resized list is rebound.
        return oldItemPosition == newItemPosition && oldList.size == newList.size &&
                oldItem.type == newItem.type &&
                oldItem.flags == newItem.flags &&
                oldItem.localUri == newItem.localUri &&
                oldItem.state == newItem.state
    }
}
