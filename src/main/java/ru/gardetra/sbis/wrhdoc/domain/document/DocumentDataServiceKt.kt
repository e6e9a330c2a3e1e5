@file:JvmName("DocumentDataServiceKt")

package ru.gardetra.sbis.wrhdoc.domain.document

import java.util.Date

/**
 * Символ отсутствия информации о дате.
 */
val DATE_NOT_DEFINED = Date(0)
