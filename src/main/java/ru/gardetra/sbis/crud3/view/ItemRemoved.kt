/*
 * Reports that the items at the given indexes were removed, passing the full item list on to
 * DataChange.
 */
package ru.gardetra.sbis.crud3.view

class ItemRemoved<ITEM>(
    val indexes: List<Long>,
    allItems: List<ITEM>
) : DataChange<ITEM>(allItems)
