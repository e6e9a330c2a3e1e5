/*
 * Renders a flat list of rows built in code: an icon TextView using the icon typeface, a
 * single-line title and a counter. setItems replaces the items wholesale and setSelectedFolder
 * changes the bold row. Both call notifyDataSetChanged, so every visible row rebinds. Binding
 * branches on the item type: Folder, AdditionalCommand, or anything else shown as the More button.
 * Each branch sets paddings, colors and a click listener that forwards to one of the callback
 * fields. The attached RecyclerView is kept so that closeSwipeMenu can reach the rows on screen.
 */
package ru.gardetra.sbis.design.folders.view.full.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommandType
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.swipeablelayout.util.openSwipeableLayouts
import ru.gardetra.sbis.design.folders.R as FoldersR

/**
 * Адаптер полного списка папок. Строка - иконка, заголовок и счётчик: папка (с отступом по уровню
 * вложенности; выбранная - жирным), дополнительная команда (заголовок и иконка нажимаются отдельно) или
 * кнопка «Ещё».
 *
 * @param binderHelper помощник состояний свайп-меню строк (у строк папок меню нет).
 */
internal class FoldersFullAdapter(
    private val resourceProvider: FolderHolderResourceProvider,
    @Suppress("UNUSED_PARAMETER") binderHelper: SwipeableViewBinderHelper<String>
) : RecyclerView.Adapter<FoldersFullAdapter.RowHolder>() {

    /**
     * Callbacks are read at click time, so they can be assigned after rows are bound. A null
     * callback ignores the click.
     */
    var onFolderClicked: ((Folder) -> Unit)? = null
    var onCommandTitleClicked: (() -> Unit)? = null
    var onCommandIconClicked: (() -> Unit)? = null
    var onMoreClicked: (() -> Unit)? = null

    private var items: List<FolderItem> = emptyList()
    private var selectedFolderId: String? = null
    /**
     * Set only while the adapter is attached. While it is null, closeSwipeMenu does nothing.
     */
    private var recyclerView: RecyclerView? = null

    /** Строка: иконка, заголовок, счётчик. */
    class RowHolder(val row: LinearLayout, val icon: TextView, val title: TextView, val counter: TextView) :
        RecyclerView.ViewHolder(row)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<FolderItem>) {
        this.items = items
        /**
         * There is no diffing, so the whole list is invalidated and rebound.
         */
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedFolder(folderId: String?) {
        selectedFolderId = folderId
        // A selection change affects the weight of the title only, but every row is rebound to
        // apply it.
        notifyDataSetChanged()
    }

    /** Закрыть открытые свайп-меню строк. */
    fun closeSwipeMenu() {
        // Only child views currently laid out are scanned, so rows that are off screen or already
        // recycled are not touched.
        recyclerView?.children?.forEach { row -> row.openSwipeableLayouts().forEach { it.close() } }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        // The icon typeface makes the icon string resources render as glyphs.
        val icon = TextView(context).apply { typeface = TypefaceManager.getSbisMobileIconTypeface(context) }
        val title = TextView(context).apply { maxLines = 1 }
        val counter = TextView(context)
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            addView(icon)
            // A zero width with weight 1 lets the title fill the space between icon and counter,
            // which pushes the counter to the row's end.
            addView(title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(counter)
        }
        return RowHolder(row, icon, title, counter)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val padding = resourceProvider.horizontalPadding
        val vertical = resourceProvider.verticalPadding
        // Only command rows set an icon listener, so both the listener and clickability are reset
        // on every bind. Otherwise a recycled command row would keep a clickable icon when reused
        // for a folder or More row.
        holder.icon.setOnClickListener(null)
        holder.icon.isClickable = false
        when (val item = items[position]) {
            is Folder -> {
                // The left padding grows one step per depth level. With a padding of 16 and
                // depthLevel 2, the row starts at 48 while the right padding stays 16.
                holder.row.setPadding(padding * (1 + item.depthLevel), vertical, padding, vertical)
                holder.icon.isVisible = item.type.hasIcon
                if (item.type.hasIcon) holder.icon.setText(item.type.iconRes)
                holder.icon.setTextColor(resourceProvider.folderTextColor)
                holder.title.text = item.title
                holder.title.setTextColor(resourceProvider.folderTextColor)
                // A folder is bold only when its id equals selectedFolderId. The typeface is set
                // in both cases so recycled rows lose old bolding.
                holder.title.setTypeface(null, if (item.id == selectedFolderId) Typeface.BOLD else Typeface.NORMAL)
                // The unread count is preferred. Unread 3 with total 10 shows 3; unread 0 with
                // total 10 shows 10; when both are 0, the counter is hidden.
                val count = if (item.unreadContentCount > 0) item.unreadContentCount else item.totalContentCount
                holder.counter.isVisible = count > 0
                holder.counter.text = count.toString()
                holder.row.setOnClickListener { onFolderClicked?.invoke(item) }
            }
            is AdditionalCommand -> {
                holder.row.setPadding(padding, vertical, padding, vertical)
                holder.title.text = item.title
                holder.title.setTextColor(resourceProvider.commandTextColor)
                holder.title.setTypeface(null, Typeface.NORMAL)
                holder.counter.isVisible = false
                holder.icon.isVisible = true
                holder.icon.setText(R.string.design_mobile_icon_arrow_black)
                // The glyph is fixed. The color is blue for SHARE and grey for every other command
                // type.
                holder.icon.setTextColor(
                    if (item.type == AdditionalCommandType.SHARE) resourceProvider.shareIconColor
                    else resourceProvider.cancelSharingIconColor
                )
                // The clickable icon takes touches inside its bounds, so tapping the icon calls
                // onCommandIconClicked, and tapping elsewhere on the row calls
                // onCommandTitleClicked.
                holder.icon.setOnClickListener { onCommandIconClicked?.invoke() }
                holder.row.setOnClickListener { onCommandTitleClicked?.invoke() }
            }
            else -> {
                // Any item that is neither a Folder nor a command is drawn as the More row, with
                // no icon or counter and a fixed title.
                holder.row.setPadding(padding, vertical, padding, vertical)
                holder.icon.isVisible = false
                holder.counter.isVisible = false
                holder.title.setText(FoldersR.string.design_folders_more)
                holder.title.setTextColor(resourceProvider.commandTextColor)
                holder.title.setTypeface(null, Typeface.NORMAL)
                holder.row.setOnClickListener { onMoreClicked?.invoke() }
            }
        }
    }
}
