/*
 * Models the configured extra fields as a tree of items: groups and typed fields, each pointing up
 * to its enclosing group through parent. Every field keeps its server description in rawData and
 * reads its id, title, required flag and placeholder from it, next to a default value and a
 * current value of its own type. A value is changed by updateValue, which returns a data class
 * copy with only the value replaced; masked inputs narrow that return type to their own class.
 * isEmptyValue decides emptiness from the runtime type of the current value, not from the kind of
 * field.
 */
package ru.gardetra.sbis.edo.additional_fields.decl.model

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod as Period
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.GroupRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.IpValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue

/**
 * Элемент конфигурации дополнительных полей: группа или поле.
 *
 * @property parent группа, в которую входит элемент; null - элемент верхнего уровня.
 */
sealed interface AdditionalItemModel {

    /**
     * Top-level items have null here, and a chain of nested groups ends at a group whose parent is
     * null. Groups are data classes, so the parent takes part in equals and hashCode of every item
     * below it.
     */
    val parent: Group?

    /** Группа полей. */
    data class Group(val rawData: GroupRawData, override val parent: Group?) : AdditionalItemModel {
        // Id and title are read from rawData on each access rather than stored, so they always
        // match the wrapped server data.
        val id: UUID get() = rawData.id
        val title: String get() = rawData.title
    }

    /**
     * Поле с значением типа [V]: значение по умолчанию [defaultValue] и текущее [value].
     */
    sealed class Field<V> : AdditionalItemModel {
        abstract val rawData: FieldRawData
        /**
         * updateValue copies this unchanged into the new field, so the default survives every
         * value change.
         */
        abstract val defaultValue: V
        /**
         * Declared var, and in every subclass it is a data class constructor property, so it takes
         * part in equals, hashCode and copy; changing it in place changes how the field compares.
         */
        abstract var value: V

        val id: UUID get() = rawData.id
        val title: String get() = rawData.title
        val isRequired: kotlin.Boolean get() = rawData.isRequired
        val placeholder: String get() = rawData.placeholder

        /**
         * Пусто ли значение: не задано, пустая строка, ничего не выбрано, признак не определён,
         * не заполнены все части ФИО или IP-адреса.
         */
        fun isEmptyValue(): kotlin.Boolean = when (val current = value) {
            // Branches match the runtime type of value, so fields holding the same type share a
            // rule. An IpValue of 10, 0, null, 1 yields no dotted string and counts as empty. A
            // list of ListItem or FlagValue, an empty list included, is empty when nothing in it
            // is selected. A list of DocFace is empty only when it has no non-null element. A
            // FullNameValue whose three parts are all null or blank is empty. A Flag holds a
            // non-null kotlin.Boolean and reaches else, so it is never empty, checked or not;
            // number, time, date and period values are empty only when null.
            null -> true
            is String -> current.isBlank()
            is BooleanValue -> current.isUndefined
            is FullNameValue -> current.first.isNullOrBlank() && current.middle.isNullOrBlank() && current.last.isNullOrBlank()
            is IpValue -> current.asSplitByDotString() == null
            is List<*> -> current.none { item ->
                when (item) {
                    is ListItem -> item.isSelected
                    is FlagValue -> item.isSelected
                    else -> item != null
                }
            }
            else -> false
        }

        /** Копия поля со значением [value]. */
        abstract fun updateValue(value: V): Field<V>

        /** Строка. */
        data class Text(
            override val rawData: FieldRawData,
            override val parent: Group?,
            override val defaultValue: String?,
            override var value: String?
        ) : Field<String?>() {
            // Returns a new Text with parent, rawData and defaultValue carried over by the data
            // class copy; the receiver keeps its old value.
            override fun updateValue(value: String?) = copy(value = value)
        }

        /** Многострочный текст; [isRich] - форматированный. */
        data class MultilineText(
            override val rawData: FieldRawData,
            override val parent: Group?,
            override val defaultValue: String?,
            override var value: String?,
            val isRich: kotlin.Boolean
        ) : Field<String?>() {
            /**
             * Same copy rule as Text; isRich is carried over unchanged.
             */
            override fun updateValue(value: String?) = copy(value = value)
        }

        /** Дробное число. */
        data class Number(
            override val rawData: FieldRawData,
            override val parent: Group?,
            override val defaultValue: DoubleValue?,
            override var value: DoubleValue?
        ) : Field<DoubleValue?>() {
            override fun updateValue(value: DoubleValue?) = copy(value = value)
        }

        /** Логический признак: да, нет или не задан. */
        data class Boolean(
            override val rawData: FieldRawData,
            override val parent: Group?,
            override val defaultValue: BooleanValue,
            override var value: BooleanValue
        ) : Field<BooleanValue>() {
            /**
             * BooleanValue is non-null here, so an unset answer lives inside BooleanValue and is
             * read through isUndefined in isEmptyValue.
             */
            override fun updateValue(value: BooleanValue) = copy(value = value)
        }

        /** Время. */
        data class Time(
            override val rawData: FieldRawData,
            override val parent: Group?,
            override val defaultValue: TimeValue?,
            override var value: TimeValue?
        ) : Field<TimeValue?>() {
            override fun updateValue(value: TimeValue?) = copy(value = value)
        }

        /** Список для выбора; [isMultiSelectable] - выбор нескольких, [isSearchable] - с поиском. */
        data class SelectableList(
            override val rawData: FieldRawData,
            override val parent: Group?,
            override val defaultValue: List<ListItem>,
            override var value: List<ListItem>,
            val isMultiSelectable: kotlin.Boolean,
            val isSearchable: kotlin.Boolean
        ) : Field<List<ListItem>>() {
            /**
             * The whole item list is replaced, so selection travels inside each ListItem's
             * isSelected; isMultiSelectable and isSearchable stay as they were.
             */
            override fun updateValue(value: List<ListItem>) = copy(value = value)
        }

        /** Лица вида [listType]; [isMultiSelectable] - выбор нескольких. */
        data class FaceList(
            override val rawData: FieldRawData,
            override val parent: Group?,
            override val defaultValue: List<DocFace>,
            override var value: List<DocFace>,
            val listType: FaceListType,
            val isMultiSelectable: kotlin.Boolean
        ) : Field<List<DocFace>>() {
            override fun updateValue(value: List<DocFace>) = copy(value = value)
        }

        /** Флажок. */
        data class Flag(
            override val rawData: FieldRawData,
            override val parent: Group?,
            override val defaultValue: kotlin.Boolean,
            override var value: kotlin.Boolean
        ) : Field<kotlin.Boolean>() {
            override fun updateValue(value: kotlin.Boolean) = copy(value = value)
        }

        /** Группа флажков. */
        data class FlagList(
            override val rawData: FieldRawData,
            override val parent: Group?,
            override val defaultValue: List<FlagValue>,
            override var value: List<FlagValue>
        ) : Field<List<FlagValue>>() {
            /**
             * The checked state is each FlagValue's isSelected, which isEmptyValue reads to decide
             * whether any flag is set.
             */
            override fun updateValue(value: List<FlagValue>) = copy(value = value)
        }

        /**
         * Поле ввода по маске [mask].
         */
        sealed class Masked<V, SELF : Masked<V, SELF>> : Field<V>() {
            /**
             * The mask may be null. SELF is the concrete subclass, so updateValue called through a
             * Masked reference returns that subclass without a cast; for example, a Phone copy
             * stays a Phone.
             */
            abstract val mask: String?

            abstract override fun updateValue(value: V): SELF

            /** Дата. */
            data class Date(
                override val rawData: FieldRawData,
                override val parent: Group?,
                override val mask: String?,
                override val defaultValue: java.util.Date?,
                override var value: java.util.Date?
            ) : Masked<java.util.Date?, Date>() {
                /**
                 * Date names this class inside its own scope, so the value type is written as
                 * java.util.Date.
                 */
                override fun updateValue(value: java.util.Date?) = copy(value = value)
            }

            /** Период дат. */
            data class DatePeriod(
                override val rawData: FieldRawData,
                override val parent: Group?,
                override val mask: String?,
                override val defaultValue: Period?,
                override var value: Period?
            ) : Masked<Period?, DatePeriod>() {
                /**
                 * Period is the import alias of the common date period type, since DatePeriod here
                 * names this class.
                 */
                override fun updateValue(value: Period?) = copy(value = value)
            }

            /** ФИО. */
            data class FullName(
                override val rawData: FieldRawData,
                override val parent: Group?,
                override val mask: String?,
                override val defaultValue: FullNameValue,
                override var value: FullNameValue
            ) : Masked<FullNameValue, FullName>() {
                override fun updateValue(value: FullNameValue) = copy(value = value)
            }

            /** Телефон. */
            data class Phone(
                override val rawData: FieldRawData,
                override val parent: Group?,
                override val mask: String?,
                override val defaultValue: String?,
                override var value: String?
            ) : Masked<String?, Phone>() {
                override fun updateValue(value: String?) = copy(value = value)
            }

            /** Номер банковской карты. */
            data class CreditCard(
                override val rawData: FieldRawData,
                override val parent: Group?,
                override val mask: String?,
                override val defaultValue: String?,
                override var value: String?
            ) : Masked<String?, CreditCard>() {
                override fun updateValue(value: String?) = copy(value = value)
            }

            /** СНИЛС. */
            data class SNILS(
                override val rawData: FieldRawData,
                override val parent: Group?,
                override val mask: String?,
                override val defaultValue: String?,
                override var value: String?
            ) : Masked<String?, SNILS>() {
                override fun updateValue(value: String?) = copy(value = value)
            }

            /** IP-адрес. */
            data class Ip(
                override val rawData: FieldRawData,
                override val parent: Group?,
                override val mask: String?,
                override val defaultValue: IpValue,
                override var value: IpValue
            ) : Masked<IpValue, Ip>() {
                /**
                 * A partly filled address is still a non-null IpValue; isEmptyValue treats it as
                 * empty until all four octets are set.
                 */
                override fun updateValue(value: IpValue) = copy(value = value)
            }
        }
    }
}
