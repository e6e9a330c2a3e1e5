/*
 * Builds the metadata each list row uses: a selected flag, a click handling strategy from the
 * injected strategy, a formatted counter for region items, and the character ranges of the title
 * that match the search query. attachSelectedItemMeta is attachItemMeta with an empty query and
 * selected set to true, so such items get no highlight ranges. Only the selected flag of the
 * metadata can change after creation.
 */
package ru.gardetra.sbis.design.selection.ui.factories

import javax.inject.Inject
import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy
import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat

/**
 * Фабрика метаданных: стратегия нажатия из [strategy], счётчик регионов по формату [format].
 */
internal class ItemMetaFactoryImpl @Inject constructor(
    private val strategy: SelectorItemHandleStrategy<SelectorItemModel>,
    private val format: CounterFormat,
    private val customisation: SelectorCustomisation
) : ItemMetaFactory {

    override fun attachItemMeta(item: SelectorItemModel, query: String, selected: Boolean) {
        // Replaces any previous meta on the item. Items that are not regions get a null counter.
        item.meta = Meta(
            selected,
            strategy.getHandleStrategy(item),
            (item as? RegionSelectorItemModel)?.let { format.format(it.counter) },
            findRanges(item.title, query)
        )
    }

    override fun attachSelectedItemMeta(item: SelectorItemModel) = attachItemMeta(item, "", true)

    /**
     * Finds case-insensitive, non-overlapping matches scanned from left to right; a blank query
     * gives no ranges. Example: for the title "Abab" and the query "ab", the ranges are 0..1 and
     * 2..3.
     */
    private fun findRanges(title: String, query: String): List<IntRange> {
        if (query.isBlank()) return emptyList()
        val ranges = mutableListOf<IntRange>()
        var start = title.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            ranges.add(start until start + query.length)
            // Resuming the search after the whole match keeps ranges from overlapping. For
            // example, in "aaa" with the query "aa", only 0..1 is found.
            start = title.indexOf(query, start + query.length, ignoreCase = true)
        }
        return ranges
    }

    private class Meta(
        private var selected: Boolean,
        override val handleStrategy: ClickHandleStrategy,
        override val formattedCounter: String?,
        override val queryRanges: List<IntRange>
    ) : SelectorItemMeta {

        override val isSelected: Boolean
            get() = selected

        override fun setSelected(selected: Boolean) {
            this.selected = selected
        }

        /**
         * Invalidation only clears the selected flag; the strategy, counter and ranges stay as
         * they were.
         */
        override fun invalidate() {
            selected = false
        }
    }
}
