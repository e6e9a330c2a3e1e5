/*
 * Builds a DiffUtil item checker for one ComparableItem type that lets the left item judge
 * identity and content; the reified T makes the cast of the right item checked, so a non-T item
 * throws ClassCastException.
 */
package ru.gardetra.sbis.edo.timeline.component

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal inline fun <reified T : Any> comparableItemChecker() =
    object : ItemChecker.ForDiffUtils<ComparableItem<T>>() {
        override fun areItemsTheSame(left: ComparableItem<T>, right: ComparableItem<T>): Boolean {
            return left.areTheSame(right as T)
        }

        override fun areContentsTheSame(left: ComparableItem<T>, right: ComparableItem<T>): Boolean {
            return left.hasTheSameContent(right as T)
        }
    }
