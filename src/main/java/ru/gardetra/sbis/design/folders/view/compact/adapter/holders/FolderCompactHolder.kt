/*
 * Fills a reused chip view either with a folder's counters, title and optional icon, or, through
 * bindFolderButton, with an icon-only button, then sets the item's margins and wires clicks. Both
 * bind paths pass the chip's own left margin into applyMargins, which offsets the item's
 * RecyclerView margins by it. Both also route chip clicks through handleClick to onClickListener,
 * which is read only when a click happens.
 */
package ru.gardetra.sbis.design.folders.view.compact.adapter.holders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.databinding.DesignFoldersItemViewCompactBinding
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.sbis_chips.SbisChipView

/**
 * Holder для отображения папки в компактном виде.
 */
internal class FolderCompactHolder(
    val binding: DesignFoldersItemViewCompactBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Обработчик нажатия.
     */
    var onClickListener: (() -> Unit)? = null

    private fun handleClick(view: View) {
        // A null listener makes the click do nothing, and a listener set after bind still takes
        // effect.
        onClickListener?.invoke()
    }

    fun bind(folder: Folder, isFirst: Boolean, reserveRightMargin: Boolean, isRtl: Boolean) {
        val folderView: SbisChipView = binding.designFoldersItemCompact
        folderView.setAccentedCounter(folder.unreadContentCount)
        folderView.setUnaccentedCounter(folder.totalContentCount)
        folderView.setTitleText(folder.title)
        folderView.setIconRes(if (folder.type.hasIcon) folder.type.iconRes else null)
        val lp = folderView.layoutParams as? ViewGroup.MarginLayoutParams
        // The chip's left margin counts as 0 when its layout params carry no margins.
        applyMargins(isFirst, reserveRightMargin, isRtl, lp?.leftMargin ?: 0)
        // Replaces any click listener left from an earlier bind of this recycled holder.
        folderView.setOnClickListener { handleClick(it) }
    }

    /** Кнопка всех папок: чип с иконкой папки без заголовка и счётчика. */
    fun bindFolderButton(isFirst: Boolean, reserveRightMargin: Boolean, isRtl: Boolean) {
        val folderView: SbisChipView = binding.designFoldersItemCompact
        // Zero counters and a null title clear the values a previous folder bind left on this
        // reused chip.
        folderView.setAccentedCounter(0)
        folderView.setUnaccentedCounter(0)
        folderView.setTitleText(null)
        folderView.setIconRes(R.string.design_mobile_icon_folder)
        val lp = folderView.layoutParams as? ViewGroup.MarginLayoutParams
        applyMargins(isFirst, reserveRightMargin, isRtl, lp?.leftMargin ?: 0)
        folderView.setOnClickListener { handleClick(it) }
    }

    /**
     * Устанавливает отступы элемента с поправкой на уже заданный левый отступ вью папки.
     */
    private fun applyMargins(isFirst: Boolean, reserveRightMargin: Boolean, isRtl: Boolean, currentLeftMargin: Int) {
        // Only the first item gets the smaller offset, and its size depends on text direction. For
        // example, an offset_m of 12 px with a 4 px chip margin gives an item margin of 8, so the
        // chip ends up 12 px in.
        val leftPadding = when {
            isFirst && !isRtl -> itemView.context.getDimenPx(R.attr.offset_2xs)
            isFirst && isRtl -> itemView.context.getDimenPx(R.attr.offset_3xs)
            else -> itemView.context.getDimenPx(R.attr.offset_m)
        }
        val rightPadding = if (reserveRightMargin) {
            itemView.context.getDimenPx(R.attr.offset_m)
        } else {
            0
        }
        (itemView.layoutParams as RecyclerView.LayoutParams).let {
            it.leftMargin = leftPadding - currentLeftMargin
            // Without a reserved margin, this is the negated chip left margin, for example -4 for
            // a 4 px margin.
            it.rightMargin = rightPadding - currentLeftMargin
            // Setting the params back makes the item lay out again with the new margins.
            itemView.layoutParams = it
        }
    }

}
