/*
 * Builds timeline list items. Each item pairs its data with a view holder helper made from a
 * layout id, optional binding variables and a recycle callback. The createItem functions use the
 * data object itself as its comparable form. They turn an optional handler into click options
 * through createOptions.
 */
package ru.gardetra.sbis.edo.timeline.presentation.view

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

class TimelineItem<DATA : Any, VDB : ViewDataBinding>(
    itemData: DATA,
    comparableItemData: ComparableItem<DATA>,
    @LayoutRes layoutId: Int,
    bindingVars: Map<Int, Any> = emptyMap(),
    recycleVH: (VDB) -> Unit = {},
    options: Options = Options()
) : Item<DATA, TimelineViewHolder<VDB>>(
    itemData,
    TimelineViewHolderHelper(
        LayoutIdViewFactory(layoutId),
        bindingVars,
        recycleVH
    ),
    comparableItemData,
    options
)

fun <T : ComparableItem<T>> createOptions(item: T, handler: ((T) -> Unit)?): Options {
    return if (handler != null) {
        // A click action is added only when a handler is given.
        Options(onClick = { handler(item) })
    } else {
        Options()
    }
}

fun <DATA : ComparableItem<DATA>, VDB : ViewDataBinding> createItem(
    itemVM: DATA,
    @LayoutRes layoutId: Int,
    bindingVars: Map<Int, Any> = emptyMap(),
    recycleVH: (VDB) -> Unit = {},
    handler: ((DATA) -> Unit)? = null
): TimelineItem<DATA, VDB> {
    // itemVM is passed twice, once as the item's data and once as its comparable data.
    return TimelineItem(itemVM, itemVM, layoutId, bindingVars, recycleVH, createOptions(itemVM, handler))
}

fun <DATA : ComparableItem<DATA>> createItem(
    itemVM: DATA,
    @LayoutRes layoutId: Int,
    bindingVars: Map<Int, Any> = emptyMap(),
    handler: ((DATA) -> Unit)? = null
): TimelineItem<DATA, ViewDataBinding> {
    // This overload fixes the binding type to ViewDataBinding and passes a no-op recycle callback,
    // so callers need not name a binding class.
    return createItem(itemVM, layoutId, bindingVars, { }, handler)
}
