/*
 * Maps each filter item type to the string resource for its label. The mapping is a single
 * exhaustive `when` expression.
 */
package ru.gardetra.sbis.clients_filters

import ru.gardetra.sbis.clients_filters_feature.FilterItemType

/**
 * @return - строковый ид ресурса [FilterItemType].
 */
internal fun FilterItemType.getStringResource(): Int {
    // The `when` is the return value and has no `else` branch, so every FilterItemType value must
    // have a case here or the code fails to compile.
    return when(this) {
        FilterItemType.MY -> R.string.clients_filters_my
        FilterItemType.MY_DEPARTMENT -> R.string.clients_filters_my_department
        FilterItemType.OTHER_EMPLOYEES -> R.string.clients_filters_other
        FilterItemType.CLIENT_TYPE -> R.string.clients_filters_all
        FilterItemType.TAGS -> R.string.clients_filters_labels
    }
}
