package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.grid

import androidx.annotation.IntRange
import androidx.recyclerview.widget.GridLayoutManager
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberFakeHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberFlatListAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberGroupHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberPackageGroupHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberTileAdapterDelegate

/**
 * Определяет размеры spanSize для отображения разных моделей {@link DisplayMode}. Размеры подбираются в соответствии с данными о расчетах
 * кол-ва колонок {@link SerialNumberGridColumnCalculator}.
 * Отображение элементов с группами, а также без групп могут иметь разный набор колонок, поэтому при инициализации  из
 * {@link GridLayoutManager} сразу указывается кол-во для *grouping* и *withoutGrouping* отображения элементов.
 * При этом результат поиска spanSize будет рассчитываться для одного из моделей отображения в зависимости от значения флага
 * {@link #hasGroupingElements}
 */
class SerialNumberSpanLookupSize(
    private val adapterSupplier: () -> DelegationAdapter?,
    var hasGroupingElements: Boolean
) : GridLayoutManager.SpanSizeLookup() {

    private var groupingTileSpanSize = 8 // init for 4 column

    private var withoutGroupingTileSpanSize = 9 // init for 4 column

    private val groupingSpanSizes = HashMap<Int, Int>()

    private val withoutGroupingSpanSizes = HashMap<Int, Int>()

    init {
        // With caching on, span indexes computed earlier are reused until the cache is
        // invalidated. A change to hasGroupingElements or to the span sizes only affects positions
        // laid out after invalidateSpanIndexCache.
        isSpanIndexCacheEnabled = true
        isSpanGroupIndexCacheEnabled = true
    }

    /**
     * Обновляет размер плитки для отображения с группами (одна колонка занята заголовком шириной 12).
     * @param groupingColumnCount The number of columns available in the grid
     */
    fun setGroupingColumnCount(@IntRange(from = 2, to = 4) groupingColumnCount: Int) {
        // Any count below 3, including out-of-range values, falls to the else branch: a single
        // tile that fills the 24 spans left beside a header.
        groupingTileSpanSize = when {
            groupingColumnCount >= 4 -> 8 // (36 - 12) / 3
            groupingColumnCount >= 3 -> 12 // (36 - 12) / 2
            else -> 24 // 36 - 12
        }
    }

    /**
     * Обновляет размер плитки для отображения без групп.
     * @param withoutGroupingColumnCount The number of columns available in the grid
     */
    fun setWithoutGroupingColumnCount(@IntRange(from = 1, to = 4) withoutGroupingColumnCount: Int) {
        // A count of 1 or less gives a tile that fills the whole row.
        withoutGroupingTileSpanSize = when {
            withoutGroupingColumnCount >= 4 -> 9 // 36 / 4
            withoutGroupingColumnCount >= 3 -> 12 // 36 / 3
            withoutGroupingColumnCount >= 2 -> 18 // 36 / 2
            else -> MAX_SPAN_COUNT
        }
    }

    /**
     * The two counts change only through setColumnData. applyColumnData and the setters update
     * tile sizes but leave these values alone.
     */
    @IntRange(from = 2, to = 4)
    var groupingColumnCount = 2 // min initial
        private set

    @IntRange(from = 1, to = 4)
    var withoutGroupingColumnCount = 1 // min initial
        private set

    override fun getSpanSize(position: Int): Int {
        return if (hasGroupingElements) {
            getGroupingSpanSize(position)
        } else {
            getWithoutGroupingSpanSize(position)
        }
    }

    @IntRange(from = 0, to = MAX_SPAN_COUNT.toLong())
    private fun getGroupingSpanSize(positionGroupingItem: Int): Int {
        val adapter = adapterSupplier() ?: return MAX_SPAN_COUNT
        // A view type with no stored size takes the full row. This includes every type until
        // setColumnData has filled the map.
        return groupingSpanSizes[adapter.getItemViewType(positionGroupingItem)] ?: MAX_SPAN_COUNT
    }

    @IntRange(from = 0, to = MAX_SPAN_COUNT.toLong())
    private fun getWithoutGroupingSpanSize(positionWithoutGroupingItem: Int): Int {
        val adapter = adapterSupplier() ?: return MAX_SPAN_COUNT
        return withoutGroupingSpanSizes[adapter.getItemViewType(positionWithoutGroupingItem)] ?: MAX_SPAN_COUNT
    }

    /**
     * Выполняет одновление кол-ва колонок для обоих моделей отображения.
     * @param columnData [SerialNumberGridColumnCalculator.ColumnData]
     */
    fun applyColumnData(columnData: SerialNumberGridColumnCalculator.ColumnData) {
        setGroupingColumnCount(columnData.groupingColumnCount)
        setWithoutGroupingColumnCount(columnData.withoutGroupingColumnCount)
    }

    /**
     * Если *adapterSupplier* == null, все элементы будут отображаться по ширине спана { [#MAX_SPAN_COUNT] }
     * Определяет для каких [ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode] будут расчитаны spanSize.
     * {@param groupingColumnCount} кол-во колонок для *grouping* и *flat*
     * {@param withoutGroupingColumnCount} кол-во колонок для *withoutGrouping*
     */
    @Throws(IllegalArgumentException::class)
    fun setColumnData(columnData: SerialNumberGridColumnCalculator.ColumnData) {
        // Without an adapter, nothing is validated or stored, and the previous counts and sizes
        // stay in effect.
        val adapter = adapterSupplier() ?: return
        val groupingColumnCount = columnData.groupingColumnCount
        val withoutGroupingColumnCount = columnData.withoutGroupingColumnCount
        // Both checks run before any field changes, so rejected ColumnData leaves the lookup as it
        // was.
        require(groupingColumnCount in 2..4) { "grouping min column = 2 and max 4" }
        require(withoutGroupingColumnCount in 1..4) { "without grouping min column = 1 and max 4" }
        this.groupingColumnCount = groupingColumnCount
        this.withoutGroupingColumnCount = withoutGroupingColumnCount
        // This must run before the maps are filled, because the maps keep the tile sizes as they
        // are now. Calling applyColumnData later alone does not change the maps.
        applyColumnData(columnData)
        // Every delegate here must be registered in the adapter, or !! throws. A 12-span header
        // plus 24 spans of tiles or a flat item fills one 36-span row.
        groupingSpanSizes[adapter.getViewTypeAdapterDelegate(SerialNumberGroupHeaderAdapterDelegate::class.java)!!] =
            12
        groupingSpanSizes[adapter.getViewTypeAdapterDelegate(SerialNumberPackageGroupHeaderAdapterDelegate::class.java)!!] =
            12
        groupingSpanSizes[adapter.getViewTypeAdapterDelegate(SerialNumberFakeHeaderAdapterDelegate::class.java)!!] =
            12
        groupingSpanSizes[adapter.getViewTypeAdapterDelegate(SerialNumberTileAdapterDelegate::class.java)!!] =
            groupingTileSpanSize
        groupingSpanSizes[adapter.getViewTypeAdapterDelegate(SerialNumberFlatListAdapterDelegate::class.java)!!] =
            24
        // In ungrouped mode only tiles get a size. Every other view type spans the full row.
        withoutGroupingSpanSizes[adapter.getViewTypeAdapterDelegate(SerialNumberTileAdapterDelegate::class.java)!!] =
            withoutGroupingTileSpanSize
    }

    companion object {

        /**
         * Span sizes returned here reach 36, so the layout manager's span count must be at least
         * this value.
         */
        const val MAX_SPAN_COUNT = 36 // полная ширина строки в спанах
    }
}
