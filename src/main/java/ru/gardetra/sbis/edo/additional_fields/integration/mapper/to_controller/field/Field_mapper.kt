/*
 * Maps a UI additional-field model to the controller's AddFieldItem. The public extension copies
 * the common attributes from rawData and passes each subtype to createSpecificPart, which picks an
 * AddFieldType and builds the default and current AdditionalFieldValue objects. The helpers are
 * layered: createStringPart, createListPart and createMappedPart feed createConvertedPart, and
 * every helper path ends in createPlainPart. createPlainPart writes each non-null value into a
 * fresh AdditionalFieldValue through a reflective property setter, so a null UI value becomes a
 * null controller value, not an empty wrapper.
 */
package ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller.field

import java.util.UUID
import kotlin.reflect.KMutableProperty1
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldType
import ru.gardetra.sbis.regulation.generated.AdditionalFieldListItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldMaskFIOItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldTimeItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Converts the UI field model into the controller's additional field item.
 */
fun AdditionalItemModel.Field<*>.toControllerModel(): AddFieldItem {
    // The specific part is built first because its type, value and default value fill separate
    // positional slots in the constructor below.
    val specificPart = createSpecificPart()
    // Arguments are positional and must follow AddFieldItem's constructor order. The mask is
    // passed only for Masked fields and is null otherwise. The list flag is true only for
    // SelectableList, not for FlagList. Stages are copied into a new ArrayList.
    return AddFieldItem(
        rawData.id,
        rawData.folderId,
        rawData.title,
        specificPart.type,
        (this as? AdditionalItemModel.Field.Masked<*, *>)?.mask,
        specificPart.value,
        specificPart.defaultValue,
        rawData.placeholder,
        rawData.variableName,
        rawData.isRequired,
        ArrayList<UUID>(rawData.stages),
        null,
        parent?.id,
        this is AdditionalItemModel.Field.SelectableList,
        rawData.valueValidationCondition,
        rawData.visibilityCondition
    )
}

private fun AdditionalItemModel.Field<*>.createSpecificPart(): FieldSpecificPart {
    // This when is an expression with no else branch, so the compiler requires every Field subtype
    // to have a case. Any new subtype must get a branch here.
    return when (this) {
        is AdditionalItemModel.Field.Text -> createStringPart(AddFieldType.TEXT)
        is AdditionalItemModel.Field.MultilineText -> {
            // Both variants carry a string value, and isRich only changes the reported type.
            val type = if (isRich) AddFieldType.RICH else AddFieldType.MULTILINE_TEXT
            createStringPart(type)
        }
        is AdditionalItemModel.Field.Number -> createPlainPart(AddFieldType.NUMBER, defaultValue?.value, value?.value, AdditionalFieldValue::floatValue)
        is AdditionalItemModel.Field.Boolean -> createPlainPart(AddFieldType.LOGICAL, defaultValue.toBoolean(), value.toBoolean(), AdditionalFieldValue::boolValue)

        is AdditionalItemModel.Field.Time -> createConvertedPart(AddFieldType.TIME, defaultValue, value, AdditionalFieldValue::timeValue) {
            // Hours and minutes are narrowed to Short, which is the type the time item takes.
            AdditionalFieldTimeItem(it.hours.toShort(), it.minutes.toShort())
        }
        is AdditionalItemModel.Field.SelectableList -> {
            val type = if (isSearchable) AddFieldType.LIST_WITH_SEARCH else AddFieldType.LIST
            // The convertor runs separately for the default list and the current list, copying
            // each entry's id, title and selection state.
            createListPart(type) { sourceValue ->
                ArrayList(sourceValue.map { AdditionalFieldListItem(it.id, it.title, it.isSelected) })
            }
        }
        is AdditionalItemModel.Field.FaceList -> {
            // This inner when is also exhaustive, so a new FaceListType needs its own chooser type
            // here.
            val type = when (listType) {
                FaceListType.Person -> AddFieldType.PERSON_CHOOSER
                FaceListType.Contractor -> AddFieldType.CONTRACTOR_CHOOSER
            }
            // The face list is copied into a new ArrayList rather than passed on as the same
            // object.
            createMappedPart(type, AdditionalFieldValue::faceValues) { ArrayList(it) }
        }
        is AdditionalItemModel.Field.Flag -> createPlainPart(AddFieldType.FLAG, defaultValue, value, AdditionalFieldValue::boolValue)
        is AdditionalItemModel.Field.FlagList -> createListPart(AddFieldType.FLAG_GROUP) { sourceValue ->
            ArrayList(sourceValue.map { AdditionalFieldListItem(it.id, it.title, it.isSelected) })
        }

        is AdditionalItemModel.Field.Masked.Date -> FieldSpecificPart(AddFieldType.DATE, defaultValue?.toAdditionalFieldValue(), value?.toAdditionalFieldValue())
        is AdditionalItemModel.Field.Masked.DatePeriod -> FieldSpecificPart(AddFieldType.DATERANGE, defaultValue?.toAdditionalFieldValue(), value?.toAdditionalFieldValue())
        is AdditionalItemModel.Field.Masked.FullName -> {
            val type = AddFieldType.MASK_NAME
            createConvertedPart(type, defaultValue, value, AdditionalFieldValue::maskFIO) {
                // orEmpty turns missing name parts into empty strings, so the controller item
                // never receives a null part.
                AdditionalFieldMaskFIOItem(it.first.orEmpty(), it.last.orEmpty(), it.middle.orEmpty())
            }
        }
        is AdditionalItemModel.Field.Masked.Phone -> createStringPart(AddFieldType.MASK_PHONE)
        is AdditionalItemModel.Field.Masked.CreditCard -> createStringPart(AddFieldType.MASK_CARD)
        is AdditionalItemModel.Field.Masked.SNILS -> createStringPart(AddFieldType.MASK_SNILS)
        is AdditionalItemModel.Field.Masked.Ip -> FieldSpecificPart(AddFieldType.MASK_IP, defaultValue.toAdditionalFieldValue(), value.toAdditionalFieldValue())
    }
}

/**
 * Wraps each non-null value into its own [AdditionalFieldValue], writing it through [property].
 */
private fun <VALUE> createPlainPart(
    type: AddFieldType,
    defaultUIValue: VALUE?,
    uiValue: VALUE?,
    property: KMutableProperty1<AdditionalFieldValue, VALUE>
): FieldSpecificPart {
    // For example, a null default and a uiValue of 5.0 give a null defaultValue and a new
    // AdditionalFieldValue whose only set property is floatValue.
    val defaultValue = defaultUIValue?.let {
        AdditionalFieldValue().also { system -> property.set(system, it) }
    }
    // A separate instance is created, so the default and current values never share one mutable
    // object.
    val value = uiValue?.let {
        AdditionalFieldValue().also { system -> property.set(system, it) }
    }
    return FieldSpecificPart(type, defaultValue, value)
}

/**
 * let calls the convertor only for non-null inputs, so it never has to handle null.
 */
private fun <UI_VALUE : Any, CONTROLLER_VALUE : Any?> createConvertedPart(
    type: AddFieldType,
    defaultUIValue: UI_VALUE?,
    uiValue: UI_VALUE?,
    property: KMutableProperty1<AdditionalFieldValue, CONTROLLER_VALUE>,
    convertor: (UI_VALUE) -> CONTROLLER_VALUE
): FieldSpecificPart = createPlainPart(type, defaultUIValue?.let(convertor), uiValue?.let(convertor), property)

/**
 * The default and current values are taken from the receiver field itself.
 */
private fun <UI_VALUE : Any, CONTROLLER_VALUE : Any?> AdditionalItemModel.Field<UI_VALUE>.createMappedPart(
    type: AddFieldType,
    property: KMutableProperty1<AdditionalFieldValue, CONTROLLER_VALUE>,
    convertor: (UI_VALUE) -> CONTROLLER_VALUE
): FieldSpecificPart = createConvertedPart(type, defaultValue, value, property, convertor)

/**
 * The target property is always listValues, so callers supply only the conversion to list items.
 */
private fun <UI_VALUE : Any> AdditionalItemModel.Field<UI_VALUE>.createListPart(
    type: AddFieldType,
    convertor: (UI_VALUE) -> ArrayList<AdditionalFieldListItem>
): FieldSpecificPart = createConvertedPart(type, defaultValue, value, AdditionalFieldValue::listValues, convertor)

/**
 * The receiver is limited to Field<String?>, and both of its values are written to stringValue.
 */
private fun AdditionalItemModel.Field<String?>.createStringPart(type: AddFieldType): FieldSpecificPart
    = createPlainPart(type, defaultValue, value, AdditionalFieldValue::stringValue)
