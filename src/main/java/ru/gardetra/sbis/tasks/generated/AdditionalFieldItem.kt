package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/**
 * Дополнительное поле
 */
class AdditionalFieldItem (
    var id: UUID // идентификатор поля
	, var title: String // название поля
	, var type: AdditionalFieldType // тип поля
	, var value: AdditionalFieldValue? // текущее значение поля
	, var defaultValue: AdditionalFieldValue? // значение по умолчанию
	, var placeholder: String // поясняющая надпись
	, var variableName: String // имя переменной
	, var notNull: Boolean // признак 'Поле не может остаться пустым'
	, var folderUuid: UUID // uuid папки, в которой записано поле
	, var unit: AdditionalFieldUnitType // единица измерения
	, var unitUuid: UUID? // uuid единицы измерения, если переданный unit равен AdditionalFieldUnitType.node
	, var multiselect: Boolean // возможность выбора нескольких значений
	, var phases: ArrayList<String> // Дополнительное поле может быть связано с одной или несколькими фазами
) 
{
	/**
	 * Builds a blank field from only id and folderUuid: type TEXT, unit NODE, nullable values
	 * null, phases a new empty list.
	 */
	constructor(
	    id: UUID
	    , folderUuid: UUID
	) : this(
	    id = id
	    , title = ""
	    , type = AdditionalFieldType.TEXT
	    , value = null
	    , defaultValue = null
	    , placeholder = ""
	    , variableName = ""
	    , notNull = false
	    , folderUuid = folderUuid
	    , unit = AdditionalFieldUnitType.NODE
	    , unitUuid = null
	    , multiselect = false
	    , phases = ArrayList<String>()
	)

    /**
     * Compares every property, including mutable ones, so changing an item held in a hash set or
     * used as a map key breaks lookup.
     */
    override fun equals(other: Any?): Boolean {
        return other is AdditionalFieldItem &&
            id == other.id &&
            title == other.title &&
            type == other.type &&
            value == other.value &&
            defaultValue == other.defaultValue &&
            placeholder == other.placeholder &&
            variableName == other.variableName &&
            notNull == other.notNull &&
            folderUuid == other.folderUuid &&
            unit == other.unit &&
            unitUuid == other.unitUuid &&
            multiselect == other.multiselect &&
            phases == other.phases
    }

    override fun hashCode(): Int {
        // Seeded with 527 (17 * 31), then each property is folded in by multiplying by 31; a null
        // contributes 0. Must cover the same properties as equals.
        return ((((((((((((527 + id.hashCode()) * 31 + title.hashCode()) * 31 + type.hashCode()) * 31 + (value?.hashCode() ?: 0)) * 31 + (defaultValue?.hashCode() ?: 0)) * 31 + placeholder.hashCode()) * 31 + variableName.hashCode()) * 31 + notNull.hashCode()) * 31 + folderUuid.hashCode()) * 31 + unit.hashCode()) * 31 + (unitUuid?.hashCode() ?: 0)) * 31 + multiselect.hashCode()) * 31 + phases.hashCode()
    }

	override fun toString(): String {
		// value, defaultValue and unitUuid print as null when absent.
		return "AdditionalFieldItem{id=$id" +
			",title=$title" +
			",type=$type" +
			",value=$value" +
			",defaultValue=$defaultValue" +
			",placeholder=$placeholder" +
			",variableName=$variableName" +
			",notNull=$notNull" +
			",folderUuid=$folderUuid" +
			",unit=$unit" +
			",unitUuid=$unitUuid" +
			",multiselect=$multiselect" +
			",phases=$phases" +
			"}"
	}

}
