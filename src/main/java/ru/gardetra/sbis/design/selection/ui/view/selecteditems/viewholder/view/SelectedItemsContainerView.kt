/*
 * Shows selected items as a horizontal strip. The view owns a SelectedItemsAdapter and hands the
 * configuration, the factory and each item list straight to it. It also forces its own height to a
 * fixed dimension. Setting the adapter in init attaches it at once, and that loads the adapter's
 * default configuration and factory. Later setConfiguration and setItemFactory calls therefore
 * replace those defaults and are not overwritten by them.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItemsViewConfiguration
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.utils.showPreview
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory.SelectedItemViewHolderFactory
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.adapter.SelectedItemsAdapter
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Контейнер для представления [SelectedItem].
 * Представляет собой [RecyclerView] с горизонтальной ориентацией.
 */
class SelectedItemsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = SelectedItemsAdapter()

    init {
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        (itemAnimator as DefaultItemAnimator).apply {
            // Moves use the add duration, and change animations are off, so an item whose content
            // changes is rebound in place instead of being cross-faded.
            moveDuration = addDuration
            supportsChangeAnimations = false
        }
        updatePadding(
            left = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_l),
            right = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_inner_2xs)
        )
        // With clipping off, items scroll through the left and right padding instead of being cut
        // off at its edge.
        clipToPadding = false
        setBackgroundColor(
            ThemeUtil.getThemeColorInt(
                context,
                ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor
            )
        )

        if (isInEditMode) {
            showPreview()
        }
    }

    /**
     * The parent's height spec is ignored: the view is always measured at exactly the
     * selection_selected_items_view_height dimension, while the width still follows the parent's
     * spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newHeightSpec = MeasureSpec.makeMeasureSpec(
            resources.getDimensionPixelSize(R.dimen.selection_selected_items_view_height),
            MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    /** Установить конфигурацию. */
    fun setConfiguration(config: SelectedItemsViewConfiguration) {
        adapter.config = config
    }

    /** Установить фабрику для создания [SelectedItemViewHolder] в адаптере. */
    internal fun setItemFactory(factory: SelectedItemViewHolderFactory) {
        adapter.itemFactory = factory
    }

    /** Установить список выбранных элементов. */
    fun setItems(items: List<SelectedItem>) {
        adapter.reload(items)
        // Visibility is updated in a posted runnable, after the adapter has been reloaded, and the
        // strip is hidden when the new list is empty.
        post { isVisible = items.isNotEmpty() }
    }
}
