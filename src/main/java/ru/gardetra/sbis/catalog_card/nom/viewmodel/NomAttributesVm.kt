package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean

/**
 * View-Модель отображаения списка атрибутов
 *
 * @property isSubItem признак подвыбора
 */
sealed class NomAttributesVm(open val isSubItem: Boolean) {

    /** Признак развернутого списка */
    val expand = ObservableBoolean(false)

    /**
     * Flips only this item's flag; a data-class copy of any subtype gets a fresh, collapsed flag
     * because expand lives in the base class body.
     */
    fun changeExpand() {
        expand.set(!expand.get())
    }

    /**
     * Число
     *
     * @property name имя
     * @property value значение
     * @property isSubItem признак подвыбора
     */
    data class Number(
        val name: String,
        val value: Double,
        override val isSubItem: Boolean = false
    ) : NomAttributesVm(isSubItem)

    /**
     * Логический признак
     *
     * @property name имя
     * @property value значение
     * @property isSubItem признак подвыбора
     */
    data class Logical(
        val name: String,
        val value: Boolean,
        override val isSubItem: Boolean = false
    ) : NomAttributesVm(isSubItem)

    /**
     * Текст
     *
     * @property name имя
     * @property value значение
     * @property labelAfter после значения
     * @property isSubItem признак подвыбора
     */
    data class Text(
        val name: String,
        val value: String,
        @StringRes
        val labelAfter: Int? = null,
        override val isSubItem: Boolean = false
    ) : NomAttributesVm(isSubItem)

    /**
     * Текст c отображением html тэга
     *
     * @property name имя
     * @property value значение
     * @property isSubItem признак подвыбора
     */
    data class RichText(
        val name: String,
        val value: CharSequence,
        override val isSubItem: Boolean = false
    ) : NomAttributesVm(false) {

        // Значение сравнивается по тексту, признак подвыбора не учитывается
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RichText

            if (name != other.name) return false
            // Comparing via toString makes values with the same characters equal even when they
            // are different CharSequence types or carry different spans.
            if (value.toString() != other.value.toString()) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // Hashes the same string form that equals compares, so equal items always get equal
            // hash codes.
            result = 31 * result + value.toString().hashCode()
            return result
        }
    }

    /**
     *
     * @property value значение
     */
    data class CalorificHeader(
        val value: String
    ) : NomAttributesVm(false)

    /**
     *
     * @property name имя
     * @property value значение
     */
    data class CalorificItem(
        val name: String,
        val value: String
    ) : NomAttributesVm(false)

    /**
     * Группа
     *
     * @property name имя
     */
    data class Group(
        val name: String
    ) : NomAttributesVm(false)
}
