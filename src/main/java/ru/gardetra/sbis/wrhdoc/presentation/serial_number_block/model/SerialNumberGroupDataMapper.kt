/*
 * Flattens a SerialNumberGroupData into the row-by-row item list that the grid renders.
 * groupingIndices splits serialNumberList into consecutive ranges. Each range opens with a
 * LineBreaker and a header cell, either a package header or a plain group header. Each further row
 * inside a range opens with a LineBreaker and a FakeHeader, so items stay aligned under the header
 * column. A running counter seeded from topOffset gives package items their index across all
 * groups.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

import kotlin.ranges.coerceAtLeast
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber

/**
 * Маппер [SerialNumberGroupData] -> [SerialNumberItem] с добавлением заголовков групп.
 */
internal object SerialNumberGroupDataMapper {

    /**
     * Преобразовать [SerialNumberGroupData] в список [SerialNumberItem] для отображения в режиме грида.
     *
     * @param serialNumberGroupData модель данных, описывающих список серийных номеров для отображения в гриде.
     * @param itemsPerLine количество [SerialNumberItem] на одной строке.
     */
    fun toSerialNumberItemList(
        serialNumberGroupData: SerialNumberGroupData,
        itemsPerLine: Int,
        displayMode: DisplayMode,
        documentIsEditable: Boolean
    ): List<SerialNumberItem> = with(serialNumberGroupData) {
        val itemsWithHeaderList = mutableListOf<SerialNumberItem>()
        val groupIndicesList = groupingIndices
        var amountOfTheRest = topOffset

        // With no grouping indices the numbers are mapped flat: no headers or line breaks are
        // added, and no item gets a package index.
        if (groupIndicesList.isEmpty()) {
            itemsWithHeaderList.addAll(serialNumberList.map { itemOfList ->
                SerialNumberItem.SerialNumber(
                    itemOfList,
                    null,
                    displayMode,
                    documentIsEditable
                )
            })

            return itemsWithHeaderList
        }

        // Индексы начала ещё не обработанных групп
        val last = groupIndicesList.toMutableList()

        while (last.isNotEmpty()) {
            val firstOfGroupIndex = last[0]
            // A group runs from its start index up to, but not including, the next start; the last
            // group runs to the end of the list.
            val end = last.getOrNull(1) ?: serialNumberList.size

            // Local function that reads end and firstOfGroupIndex of the group currently being
            // processed.
            fun insertHeader(item: SerialNumber): SerialNumberItem {
                return when (item.isPackage) {
                    true -> {
                        // The header count starts as the group's size; for example, start 4 and
                        // end 7 give 3.
                        var countOfGroupItem = end - firstOfGroupIndex
                        val nextGroupItem = groupIndicesList.getOrNull(1)?.let { serialNumberList[it] }
                        if (nextGroupItem == null || !nextGroupItem.isPackage) {
                            // Raised to countOfLastPackage when lower: a 2-item package with
                            // countOfLastPackage 5 shows 5.
                            countOfGroupItem = countOfGroupItem.coerceAtLeast(countOfLastPackage)
                        }
                        SerialNumberItem.PackageGroupHeader(
                            countOfGroupItem,
                            item.groupingAttribute
                        )
                    }
                    // All plain groups share one header object, which carries no count.
                    false -> SerialNumberItem.SerialNumberGroupHeader
                }
            }

            // Starts at -1 so the group's first item gets 0; this position decides where rows
            // break.
            var indexInGroup = -1
            for (serialNIndex in firstOfGroupIndex until end) {
                indexInGroup++
                val itemOfList = serialNumberList[serialNIndex]
                // Pre-incrementing gives the first item topOffset + 1. The counter advances for
                // every item in every group, but only package items receive its value.
                ++amountOfTheRest
                val checkIndicator =
                    if (itemOfList.isPackage) amountOfTheRest else null

                // A group's first item always starts a new row, right after its real header.
                if (firstOfGroupIndex == serialNIndex) {
                    itemsWithHeaderList.apply {
                        add(SerialNumberItem.LineBreaker(itemOfList.uuid))
                        add(insertHeader(itemOfList))
                        add(
                            SerialNumberItem.SerialNumber(
                                itemOfList,
                                checkIndicator,
                                displayMode,
                                documentIsEditable
                            )
                        )
                    }
                } else {
                    // A new row starts every itemsPerLine items within a group; with itemsPerLine
                    // 3, positions 3 and 6 open rows with a FakeHeader. itemsPerLine must be
                    // non-zero, or the remainder throws.
                    when (indexInGroup % itemsPerLine) {
                        0 -> {
                            itemsWithHeaderList.apply {
                                add(SerialNumberItem.LineBreaker(itemOfList.uuid))
                                add(SerialNumberItem.FakeHeader)
                                add(
                                    SerialNumberItem.SerialNumber(
                                        itemOfList,
                                        checkIndicator,
                                        displayMode,
                                        documentIsEditable
                                    )
                                )
                            }
                        }
                        else -> {
                            itemsWithHeaderList.add(
                                SerialNumberItem.SerialNumber(
                                    itemOfList,
                                    checkIndicator,
                                    displayMode,
                                    documentIsEditable
                                )
                            )
                        }
                    }
                }
            }
            // Dropping the processed start makes the next group's start last[0], and its end is
            // then looked up at last[1].
            last.removeFirst()
        }
        itemsWithHeaderList
    }
}
