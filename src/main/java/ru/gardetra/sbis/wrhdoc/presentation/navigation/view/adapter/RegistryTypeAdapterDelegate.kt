/*
 * Binds each registry-type item into a data-bound layout and, once per created holder, gives the
 * item view an outline provider and sizes it along the list's axis to the width the cell supplier
 * reports. The orientation passed in decides whether that size goes to the view's width or its
 * height, and the other dimension is stretched to match the parent.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNavigationRegistryTypeBinding
import ru.gardetra.sbis.wrhdoc.presentation.common.view.AlphaShadowOutlineProvider
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.lookup.CellInfoSupplier
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.lookup.getAvailableCellWidth
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationItem

/**
 * Адаптер для отображения на странице различных типов реестров.
 */
internal class RegistryTypeAdapterDelegate(
    /** Задает направление для размещения кнопок. */
    private val orientation: Int,
    /** Информация о доступном месте для размещения кнопок. */
    private val cellInfoSupplier: CellInfoSupplier,
    /** Событие выбора нового типа реестра. */
    itemClick: (item: NavigationItem.RegistryType) -> Unit
) : DataBindingAdapterDelegate<
    NavigationItem.RegistryType,
    WrhdocItemNavigationRegistryTypeBinding
>(
    R.layout.wrhdoc_item_navigation_registry_type,
    BR.viewModel,
    itemClick,
    // Элементы представляют один и тот же тип реестра, если совпадают их идентификаторы.
    areItemsTheSame = { oldItem: NavigationItem.RegistryType, newItem: NavigationItem.RegistryType ->
        oldItem.id == newItem.id
    },
    // Проверка на изменения в элементе отображения.
    areContentsTheSame = { oldItem: NavigationItem.RegistryType, newItem: NavigationItem.RegistryType ->
        oldItem == newItem
    }
) {

    // Sizing runs when a holder is created, not on each bind, so a holder keeps the size read from
    // the supplier at that moment for as long as it is reused.
    override fun onCreatedViewHolder(
        parent: ViewGroup,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemNavigationRegistryTypeBinding>
    ) {
        holder.itemView.outlineProvider = AlphaShadowOutlineProvider()
        holder.itemView.applyOrientation(orientation, cellInfoSupplier.getAvailableCellWidth())
    }

    private companion object SizeHelper {

        /**
         * HORIZONTAL puts the size into the width, VERTICAL puts it into the height, and any other
         * value throws, so a bad constructor argument fails at the first holder creation.
         */
        private fun View.applyOrientation(orientation: Int, size: Int) = when (orientation) {
            RecyclerView.HORIZONTAL -> setWidth(size)
            RecyclerView.VERTICAL -> setHeight(size)
            else -> throw IllegalArgumentException("unsupported orientation mode = $orientation")
        }

        /**
         * This edits the view's existing layoutParams in place, so they must already be set (for
         * example, by inflation against a parent). Passing them back through setLayoutParams makes
         * the view request a new layout with the changed values.
         */
        private fun View.setWidth(width: Int) = layoutParams.apply {
            this.width = width
            height = MATCH_PARENT
        }.run(::setLayoutParams)

        /**
         * This mirrors setWidth: the width fills the parent and the given size becomes the height.
         */
        private fun View.setHeight(height: Int) = layoutParams.apply {
            width = MATCH_PARENT
            this.height = height
        }.run(::setLayoutParams)

    }
}
