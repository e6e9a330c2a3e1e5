package ru.gardetra.sbis.common.util

import java.util.UUID

/**
 * Разбор и сравнение UUID.
 */
object UUIDUtils {

    /** Нулевой UUID. */
    @JvmField
    val NIL_UUID: UUID = UUID(0L, 0L)

    /** UUID из строки; null - если строки нет или она не UUID. */
    @JvmStatic
    fun fromString(value: String?): UUID? =
        value?.let { runCatching { UUID.fromString(it.trim()) }.getOrNull() }

    /** UUID из строки; [NIL_UUID] - если строки нет или она не UUID. */
    @JvmStatic
    fun validateUuid(value: String?): UUID = fromString(value) ?: NIL_UUID

    /** Нулевой ли UUID (null тоже). */
    @JvmStatic
    fun isNilUuid(uuid: UUID?): Boolean = uuid == null || uuid == NIL_UUID

    /** Совпадает ли строка [value] с [uuid]. */
    @JvmStatic
    fun equals(value: String?, uuid: UUID?): Boolean = fromString(value) == uuid
}
