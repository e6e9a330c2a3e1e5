/*
 * Shows toolbar icon buttons as a LinearLayout that is also a CollectionView. A private adapter,
 * linked to the container in every constructor, inflates one item layout per ToolbarMenuItem. It
 * wraps the item's icon TextView in a holder that sets the glyph, colour and visibility. A tap on
 * a holder looks up its item by adapter position and passes the item's id to
 * onToolbarMenuClickHandler. setMenuItems, clear and updateMenuItem all work by handing a list to
 * the adapter's setData.
 */
package ru.gardetra.sbis.viewer.slider.presentation.view

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu.ToolbarMenuItem
import ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler

/**
 * Кастомный контейнер для отображения кнопок-иконок в шапке слайдера просмотра документов
 */
internal class ViewerSliderToolbarMenuContainer : LinearLayout, CollectionView {

    /**
     * Clicks are dropped while this is null. It is read at click time, so it can be assigned after
     * the items are set.
     */
    var onToolbarMenuClickHandler: ToolbarMenuClickHandler? = null
    /**
     * Every constructor calls attachView on this adapter, so the container is linked before any
     * data arrives.
     */
    private val adapter = ToolbarMenuAdapter()

    constructor(context: Context?) : super(context) {
        adapter.attachView(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        adapter.attachView(this)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        adapter.attachView(this)
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(21)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        adapter.attachView(this)
    }

    /**
     * Хранитель для элементов меню
     */
    private inner class ToolbarMenuAdapter :
        AbstractListViewAdapter<ToolbarMenuItem, ToolbarMenuItemViewHolder>() {

        override fun onCreateViewHolder(
            parent: CollectionView,
            viewType: Int
        ): ToolbarMenuItemViewHolder {
            // The container is passed as the parent so the layout params are resolved, but with
            // attachToRoot false. The child is added later through addChildInLayout.
            val itemView = LayoutInflater
                .from(context)
                .inflate(
                    ru.gardetra.sbis.viewer.R.layout.viewer_slider_toolbar_menu_item,
                    this@ViewerSliderToolbarMenuContainer,
                    false
                )
            // The holder binds text, colour, visibility and clicks on this TextView only.
            val iconView: TextView = itemView.findViewById(ru.gardetra.sbis.viewer.R.id.icon)

            return ToolbarMenuItemViewHolder(iconView)
        }

        override fun onBindViewHolder(holder: ToolbarMenuItemViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    /**
     * Вьюхолдер для элемента меню
     */
    private inner class ToolbarMenuItemViewHolder(private val textView: TextView) :
        CollectionView.ViewHolder(textView) {

        init {
            // The listener is set once per holder. The item is looked up through adapterPosition
            // when clicked, so the id belongs to whatever is bound at that moment.
            textView.setOnClickListener {
                onToolbarMenuClickHandler?.onToolbarMenuItemClick(
                    (adapter.getItem(adapterPosition) as ToolbarMenuItem).id
                )
            }
        }

        fun bind(toolbarMenuItem: ToolbarMenuItem) {
            // GONE hides an inactive item and also removes its space from the row.
            textView.visibility = if (toolbarMenuItem.isActive) View.VISIBLE else View.GONE
            // The icon is drawn as a single font glyph, used as the text.
            textView.text = toolbarMenuItem.icon.character.toString()
            // A positive resource id counts as a chosen colour. Zero or a negative id falls back
            // to the palette white.
            if (toolbarMenuItem.iconColorResId > 0) {
                textView.setTextColor(ContextCompat.getColor(context, toolbarMenuItem.iconColorResId))
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.palette_color_white1))
            }
        }

        override fun onRecycle() {
            super.onRecycle()
            textView.setOnClickListener(null)
        }
    }

    //<editor-fold desc="Работа с меню">
    override fun addChildInLayout(view: View, index: Int) {
        // addViewInLayout adds the child with its inflated layout params and, with true, does not
        // request a new layout pass.
        addViewInLayout(view, index, view.layoutParams, true)
    }

    /**
     * Отчистить все элементы меню
     */
    fun clear() {
        adapter.setData(null)
    }

    /**
     * Установить элементы меню
     */
    fun setMenuItems(menuItems: List<ToolbarMenuItem>) {
        adapter.setData(menuItems)
    }

    /**
     * Обновить элемент меню
     */
    fun updateMenuItem(menuItem: ToolbarMenuItem) {
        // Linear search for the first item whose id matches. For example, with ids [1, 2, 3] and
        // an update for id 2, index 1 is replaced and the list is set again.
        val items = adapter.getItems()
        var itemIndex = -1
        for (i in 0 until items.count()) {
            if (items[i].id == menuItem.id) {
                itemIndex = i
                break
            }
        }
        // An unknown id changes nothing, and the item is not appended.
        if (itemIndex >= 0) {
            items[itemIndex] = menuItem
            adapter.setData(items)
        }
    }
    //</editor-fold>

}
