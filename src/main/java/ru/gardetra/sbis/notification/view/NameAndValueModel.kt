/*
 * Pairs a nullable name and value; equality needs the exact same class, equal names and values
 * equal under CommonUtils.equals, and the hash combines both as name × 31 + value.
 */
package ru.gardetra.sbis.notification.view

import ru.gardetra.sbis.common.util.CommonUtils

class NameAndValueModel(
        val name: String?,
        val value: CharSequence?
) {
    override fun equals(other: Any?): Boolean {
        return this === other || other != null && NameAndValueModel::class.java == other.javaClass
                && (name == (other as NameAndValueModel).name) && CommonUtils.equals(value, other.value)
    }

    override fun hashCode(): Int {
        return (name?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)
    }
}
