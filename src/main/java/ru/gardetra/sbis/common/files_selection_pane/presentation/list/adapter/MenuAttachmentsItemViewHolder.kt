/*
 * Shows a tile list of attachments with checkboxes, driven by one AttachmentsItem. bind stores the
 * item, submits its attachments, applies its margins, checkability and divider, and skips all of
 * this when an equal item is bound again. Check clicks from AttachmentsSelectionView go to
 * CheckablePreviewClickListener together with the bound item's id, so bind must run before any
 * click. defaultHeight is derived from the current margins and divider visibility, so it reflects
 * the last bind. setExpansionFraction passes the expand/collapse progress through to the
 * attachments view.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.FloatRange
import androidx.annotation.Px

import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.AttachmentsSelectionView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.listener.CheckablePreviewClickListener
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.AttachmentsItem

/**
 * View holder, отображающий список вложений, выбор для которых выполняется не открытием "экрана выбора", в виде плитки
 * с чекбоксами.
 */
internal class MenuAttachmentsItemViewHolder(
    itemView: View,
    private val checkablePreviewClickListener: CheckablePreviewClickListener
) : MenuItemViewHolder(itemView) {
    private val dividerView: View = itemView.findViewById(R.id.divider)
    val attachments: AttachmentsSelectionView = itemView.findViewById(R.id.attachments)
    var item: AttachmentsItem? = null
        private set

    /**
     * Признак того, что вложения можно отмечать галочками.
     */
    var areAttachmentsCheckable: Boolean = true

    /**
     * The callback's Int result comes from the listener; when checking is off, the listener is not
     * called and 0 is returned. item!! throws if a click arrives before bind.
     */
    init {
        attachments.setCheckableAttachmentClickListener(object : CheckableAttachmentClickListener {
            override fun updateCheckStateOnAttachmentClick(position: Int, isChecked: Boolean): Int {
                return if (areAttachmentsCheckable) {
                    checkablePreviewClickListener.updateCheckStateOnClick(position, item!!.id, isChecked)
                } else 0
            }
        })
    }

    /**
     * @inheritDoc
     */
    @get:Px
    override val defaultHeight: Int
        get() {
            // Worked example: a 80px base size, top margin 8 and bottom margin 4 (both in px), and
            // a visible divider 1px high give 80 + 12 + 1 = 93.
            var height = view.resources.getDimensionPixelSize(ru.gardetra.sbis.common_attachments.R.dimen.attachments_item_size_default)
            // If the layout params are not MarginLayoutParams, both margins count as 0 here.
            val attachmentsViewParams = attachments.layoutParams as? ViewGroup.MarginLayoutParams
            val marginBottom = attachmentsViewParams?.bottomMargin ?: 0
            val attachmentsViewParamsTop = attachments.layoutParams as? ViewGroup.MarginLayoutParams
            val marginTop = attachmentsViewParamsTop?.topMargin ?: 0
            height += marginBottom + marginTop
            // A GONE divider adds nothing, so this height changes with item.hasDivider after bind.
            val isShowingDivider = dividerView.visibility == View.VISIBLE
            val dividerHeight = dividerView.layoutParams.height
            height += if (isShowingDivider) dividerHeight else 0
            return height
        }

    /**
     * Привязка [item] к view.
     */
    fun bind(item: AttachmentsItem) {
        // With an equal item nothing is reapplied, so margins and divider stay as they were set
        // for the earlier equal item.
        if (this.item == item) return
        this.item = item

        attachments.submitList(item.attachments)

        // Unlike defaultHeight, this is a hard cast: it throws if the attachments view is not
        // inside a layout that uses margin params.
        val attachmentsViewParams = attachments.layoutParams as ViewGroup.MarginLayoutParams
        attachmentsViewParams.topMargin = attachments.resources.getDimensionPixelSize(item.marginTop)
        attachmentsViewParams.bottomMargin = attachments.resources.getDimensionPixelSize(item.marginBottom)
        // Assigning the params back makes the view pick up the new margins; changing the fields
        // alone does not request a new layout.
        attachments.layoutParams = attachmentsViewParams

        // Checkboxes are shown only in multiple-choice mode; a single-choice item turns them off.
        attachments.setCheckable(!item.isSingleChoice)
        dividerView.visibility = if (item.hasDivider) View.VISIBLE else View.GONE
    }

    /**
     * Отображение анимации раскрытия/сворачивания (в зависимости от [fraction]).
     *
     * @param fraction Значение от 0 до 1, где 0 — state collapsed, а 1 — state expanded.
     */
    fun setExpansionFraction(@FloatRange(from = 0.0, to = 1.0) fraction: Float) {
        attachments.setExpansionFraction(fraction)
    }
}
