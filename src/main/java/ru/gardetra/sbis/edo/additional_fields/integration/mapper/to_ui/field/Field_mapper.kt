/*
 * Turns a generated AddFieldItem into the UI model AdditionalItemModel.Field for one additional
 * field. mapToField picks a builder from the item's type, and each builder starts from
 * toFieldRawData for the attributes every field shares. Each builder passes the parent group
 * through unchanged and converts defaultValue and value the same way, often through the value
 * converters in this package. When either value is absent, the builder falls back to null, false,
 * an empty list or an empty value object, depending on the kind of field.
 */
package ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_ui.field

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Group
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.IpValue
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldType

/**
 * Функция, отображающая [AddFieldItem] в [FieldRawData].
 */
fun AddFieldItem.toFieldRawData(): FieldRawData {
    // The arguments are positional, so their order must follow the FieldRawData constructor;
    // swapping two arguments of the same type would still compile but put the data in the wrong
    // attribute.
    return FieldRawData(
        id,
        title,
        folderUuid,
        valueValidationCondition,
        visibilityCondition,
        stage,
        placeholder,
        variableName,
        notNull
    )
}

/**
 * A missing defaultValue or value reaches BooleanValue.fromBoolean as null and is not replaced by
 * false, unlike toFlagField.
 */
fun AddFieldItem.toBooleanField(parent: Group?) = AdditionalItemModel.Field.Boolean(
    toFieldRawData(),
    parent,
    BooleanValue.fromBoolean(defaultValue?.boolValue),
    BooleanValue.fromBoolean(value?.boolValue)
)

/**
 * Masked fields also carry the item's mask; an absent value becomes a null string here, not an
 * empty one.
 */
fun AddFieldItem.toCreditCardField(parent: Group?) = AdditionalItemModel.Field.Masked.CreditCard(
    toFieldRawData(),
    parent,
    mask,
    defaultValue?.stringValue,
    value?.stringValue
)

/**
 * The dateValue is passed as it comes, with no conversion and no check.
 */
fun AddFieldItem.toDateField(parent: Group?) = AdditionalItemModel.Field.Masked.Date(
    toFieldRawData(),
    parent,
    mask,
    defaultValue?.dateValue,
    value?.dateValue
)

/**
 * If a value object exists but its daterange is null, toDatePeriod reports it through safeThrow
 * before the field gets a period.
 */
fun AddFieldItem.toDatePeriodField(parent: Group?) = AdditionalItemModel.Field.Masked.DatePeriod(
    toFieldRawData(),
    parent,
    mask,
    defaultValue?.toDatePeriod(),
    value?.toDatePeriod()
)

/**
 * The type argument is the only thing that separates the person chooser from the contractor
 * chooser built by mapToField; an absent value yields an empty list through orEmpty.
 */
fun AddFieldItem.toFaceListField(parent: Group?, type: FaceListType) = AdditionalItemModel.Field.FaceList(
    toFieldRawData(),
    parent,
    defaultValue?.toDocFaceValues().orEmpty(),
    value?.toDocFaceValues().orEmpty(),
    type,
    multiselect
)

/**
 * A missing defaultValue or value counts as unchecked (false), so a Flag never holds null.
 */
fun AddFieldItem.toFlagField(parent: Group?) = AdditionalItemModel.Field.Flag(
    toFieldRawData(),
    parent,
    defaultValue?.boolValue ?: false,
    value?.boolValue ?: false
)

/**
 * An absent value gives an empty list of flags rather than null.
 */
fun AddFieldItem.toFlagListField(parent: Group?) = AdditionalItemModel.Field.FlagList(
    toFieldRawData(),
    parent,
    defaultValue?.toFlagValues().orEmpty(),
    value?.toFlagValues().orEmpty()
)

/**
 * An absent value becomes a fresh FullNameValue() built with its default arguments, so the field
 * always holds an object.
 */
fun AddFieldItem.toFullNameField(parent: Group?) = AdditionalItemModel.Field.Masked.FullName(
    toFieldRawData(),
    parent,
    mask,
    defaultValue?.toFullNameValue() ?: FullNameValue(),
    value?.toFullNameValue() ?: FullNameValue()
)

/**
 * Like the full name field, an absent value falls back to IpValue() rather than null.
 */
fun AddFieldItem.toIpField(parent: Group?) = AdditionalItemModel.Field.Masked.Ip(
    toFieldRawData(),
    parent,
    mask,
    defaultValue?.toIpValue() ?: IpValue(),
    value?.toIpValue() ?: IpValue()
)

/**
 * isSearchable is true only for LIST_WITH_SEARCH; multiselect is copied from the item, and absent
 * values become empty lists.
 */
fun AddFieldItem.toSelectableListField(
    parent: Group?,
    isSearchable: Boolean
): AdditionalItemModel.Field<*> = AdditionalItemModel.Field.SelectableList(
    toFieldRawData(),
    parent,
    defaultValue?.toListItems().orEmpty(),
    value?.toListItems().orEmpty(),
    multiselect,
    isSearchable
)

/**
 * isRich is the only difference between the MULTILINE_TEXT (false) and RICH (true) mappings.
 */
fun AddFieldItem.toMultilineTextField(parent: Group?, isRich: Boolean) = AdditionalItemModel.Field.MultilineText(
    toFieldRawData(),
    parent,
    defaultValue?.stringValue,
    value?.stringValue,
    isRich
)

/**
 * Функция, формирующая [AdditionalItemModel.Field.Number] из [AddFieldItem].
 */
fun AddFieldItem.toNumberField(parent: Group?) = AdditionalItemModel.Field.Number(
    toFieldRawData(),
    parent,
    defaultValue?.let { DoubleValue(it.floatValue) },
    value?.let { DoubleValue(it.floatValue) }
)

/**
 * Функция, отображающая [AddFieldItem] в [AdditionalItemModel.Field].
 */
fun AddFieldItem.mapToField(parent: Group?): AdditionalItemModel.Field<*>? {
    // This when has no else branch, so it compiles only while it covers every AddFieldType
    // constant; a new constant needs its own branch here.
    return when (type) {
        AddFieldType.TEXT -> toTextField(parent)
        AddFieldType.MULTILINE_TEXT -> toMultilineTextField(parent, false)
        AddFieldType.RICH -> toMultilineTextField(parent, true)
        AddFieldType.NUMBER -> toNumberField(parent)
        AddFieldType.LOGICAL -> toBooleanField(parent)
        AddFieldType.TIME -> toTimeField(parent)
        AddFieldType.LIST -> toSelectableListField(parent, false)
        AddFieldType.LIST_WITH_SEARCH -> toSelectableListField(parent, true)
        AddFieldType.PERSON_CHOOSER -> toFaceListField(parent, FaceListType.Person)
        AddFieldType.CONTRACTOR_CHOOSER -> toFaceListField(parent, FaceListType.Contractor)
        AddFieldType.FLAG -> toFlagField(parent)
        AddFieldType.FLAG_GROUP -> toFlagListField(parent)
        AddFieldType.DATE -> toDateField(parent)
        AddFieldType.DATERANGE -> toDatePeriodField(parent)
        AddFieldType.MASK_NAME -> toFullNameField(parent)
        AddFieldType.MASK_PHONE -> toPhoneField(parent)
        AddFieldType.MASK_CARD -> toCreditCardField(parent)
        AddFieldType.MASK_SNILS -> toSnilsField(parent)
        AddFieldType.MASK_IP -> toIpField(parent)
    }
}

/**
 * Функция, формирующая [AdditionalItemModel.Field.Masked.Phone] из [AddFieldItem].
 */
fun AddFieldItem.toPhoneField(parent: Group?) = AdditionalItemModel.Field.Masked.Phone(
    toFieldRawData(),
    parent,
    mask,
    defaultValue?.stringValue,
    value?.stringValue
)

/**
 * Функция, формирующая [AdditionalItemModel.Field.Masked.SNILS] из [AddFieldItem].
 */
fun AddFieldItem.toSnilsField(parent: Group?) = AdditionalItemModel.Field.Masked.SNILS(
    toFieldRawData(),
    parent,
    mask,
    defaultValue?.stringValue,
    value?.stringValue
)

/**
 * Функция, формирующая [AdditionalItemModel.Field.Text] из [AddFieldItem].
 */
fun AddFieldItem.toTextField(parent: Group?) = AdditionalItemModel.Field.Text(
    toFieldRawData(),
    parent,
    defaultValue?.stringValue,
    value?.stringValue
)

/**
 * Функция, формирующая [AdditionalItemModel.Field.Time] из [AddFieldItem].
 */
fun AddFieldItem.toTimeField(parent: Group?) = AdditionalItemModel.Field.Time(
    toFieldRawData(),
    parent,
    defaultValue?.toTimeValue(),
    value?.toTimeValue()
)
