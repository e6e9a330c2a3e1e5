/*
 * Lists the kinds of filter list entries that ViewFilterItem.type() returns for an item.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

/**
 * Тип элемента списка фильтров
 *
 */
enum class ViewFilterItemType {
    FOLDER,
    LIST_ITEM_PICKER,
    LOAD_MORE,
    DATE_PICKER,
    TEXT_PICKER,
    CHECK_BOX_SINGLE_SELECT,
    CHECK_BOX_MULTI_SELECT,
    DIVIDER
}
