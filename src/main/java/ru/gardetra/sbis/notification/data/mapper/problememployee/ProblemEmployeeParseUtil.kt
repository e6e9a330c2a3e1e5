/*
 * Reads a string list stored under a key of a JsonViewModel and joins it into one
 * newline-separated string, cut off with "..." after a set number of lines;
 * parseStringDataListAsString chains the lookup and the join, and the constants name keys read
 * from the notification data.
 */
package ru.gardetra.sbis.notification.data.mapper.problememployee

import ru.gardetra.sbis.common.data.model.JsonViewModel

internal const val PROBLEM_EMPLOYEE_ORG_LIST_KEY = "orgList"

internal const val PROBLEM_EMPLOYEE_PERSON_NAME_KEY = "personName"

internal const val PROBLEM_EMPLOYEE_VIOLATION_LIST_KEY = "violationsList"

/**
 * Склеивает строки через перенос строки, после [maxCount] строк добавляет "...".
 */
internal fun convertStringDataListToString(list: List<String>?, maxCount: Int = Int.MAX_VALUE): String? {
    if (list.isNullOrEmpty()) {
        return null
    }
    val builder = StringBuilder()
    for (i in list.indices) {
        // The separator goes before every piece but the first, so there is no trailing newline.
        if (builder.isNotEmpty()) {
            builder.append("\n")
        }
        // With maxCount 2 and ["a","b","c"] this yields "a\nb\n...".
        if (i == maxCount) {
            builder.append("...")
            break
        }
        builder.append(list[i])
    }
    return builder.toString()
}

@Suppress("UNCHECKED_CAST")
internal fun parseStringDataListAsList(viewModel: JsonViewModel, key: String): List<String>? {
    // Returns null when the key is absent or its value is not an ArrayList.
    return viewModel.get(key) as? ArrayList<String>
}

internal fun parseStringDataListAsString(viewModel: JsonViewModel, key: String, maxCount: Int = Int.MAX_VALUE): String? {
    return convertStringDataListToString(parseStringDataListAsList(viewModel, key), maxCount)
}

/** Список строк под ключом [key] этой модели. */
@JvmName("parseStringDataListAsListOf")
internal fun JsonViewModel.parseStringDataListAsList(key: String): List<String>? = parseStringDataListAsList(this, key)

/** Строки этого списка через перенос строки. */
@JvmName("convertStringDataListToStringOf")
internal fun List<String>?.convertStringDataListToString(maxCount: Int = Int.MAX_VALUE): String? =
    convertStringDataListToString(this, maxCount)
