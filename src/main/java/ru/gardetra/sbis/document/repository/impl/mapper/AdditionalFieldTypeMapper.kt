/*
 * Translates the field type enum between the controller's AddFieldType and the model's
 * AdditionalFieldType, with ToController giving the reverse. Each constant maps to the constant of
 * the same name. Both when blocks are expressions with no else branch, so Kotlin requires every
 * constant to be listed. A constant added to either enum stops the build until both directions
 * handle it.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType
import ru.gardetra.sbis.regulation.generated.AddFieldType

/**
 * Маппер даных [AddFieldType] в модель [AdditionalFieldType]
 */
internal class AdditionalFieldTypeMapper : BaseMapper<AddFieldType, AdditionalFieldType>() {
    /** @SelfDocumented */
    override fun map(it: AddFieldType): AdditionalFieldType = when (it) {
        // Names match one to one. For example, AddFieldType.MASK_SNILS becomes
        // AdditionalFieldType.MASK_SNILS, and no two constants collapse into one.
        AddFieldType.TEXT -> AdditionalFieldType.TEXT
        AddFieldType.PERSON_CHOOSER -> AdditionalFieldType.PERSON_CHOOSER
        AddFieldType.NUMBER -> AdditionalFieldType.NUMBER
        AddFieldType.MULTILINE_TEXT -> AdditionalFieldType.MULTILINE_TEXT
        AddFieldType.LOGICAL -> AdditionalFieldType.LOGICAL
        AddFieldType.LIST_WITH_SEARCH -> AdditionalFieldType.LIST_WITH_SEARCH
        AddFieldType.LIST -> AdditionalFieldType.LIST
        AddFieldType.DATE -> AdditionalFieldType.DATE
        AddFieldType.CONTRACTOR_CHOOSER -> AdditionalFieldType.CONTRACTOR_CHOOSER
        AddFieldType.TIME -> AdditionalFieldType.TIME
        AddFieldType.RICH -> AdditionalFieldType.RICH
        // The mask types stay distinct on both sides, so the kind of mask survives the conversion.
        AddFieldType.MASK_IP -> AdditionalFieldType.MASK_IP
        AddFieldType.MASK_NAME -> AdditionalFieldType.MASK_NAME
        AddFieldType.MASK_PHONE -> AdditionalFieldType.MASK_PHONE
        AddFieldType.MASK_SNILS -> AdditionalFieldType.MASK_SNILS
        AddFieldType.MASK_CARD -> AdditionalFieldType.MASK_CARD
        AddFieldType.FLAG_GROUP -> AdditionalFieldType.FLAG_GROUP
        AddFieldType.FLAG -> AdditionalFieldType.FLAG
        // DATERANGE is kept apart from DATE, so a field holding a begin and end date is not read
        // as a single date.
        AddFieldType.DATERANGE -> AdditionalFieldType.DATERANGE
    }

    /**
     * Mirror of map: both lists must hold the same constants, so a type mapped to the model and
     * back returns unchanged.
     */
    class ToController : BaseMapper<AdditionalFieldType, AddFieldType>() {
        /**
         * Exhaustive like the forward direction, with no fallback constant for unknown values.
         */
        override fun map(it: AdditionalFieldType): AddFieldType = when (it) {
            AdditionalFieldType.TEXT -> AddFieldType.TEXT
            AdditionalFieldType.PERSON_CHOOSER -> AddFieldType.PERSON_CHOOSER
            AdditionalFieldType.NUMBER -> AddFieldType.NUMBER
            AdditionalFieldType.MULTILINE_TEXT -> AddFieldType.MULTILINE_TEXT
            AdditionalFieldType.LOGICAL -> AddFieldType.LOGICAL
            AdditionalFieldType.LIST_WITH_SEARCH -> AddFieldType.LIST_WITH_SEARCH
            AdditionalFieldType.LIST -> AddFieldType.LIST
            AdditionalFieldType.DATE -> AddFieldType.DATE
            AdditionalFieldType.CONTRACTOR_CHOOSER -> AddFieldType.CONTRACTOR_CHOOSER
            AdditionalFieldType.TIME -> AddFieldType.TIME
            AdditionalFieldType.RICH -> AddFieldType.RICH
            AdditionalFieldType.MASK_IP -> AddFieldType.MASK_IP
            AdditionalFieldType.MASK_NAME -> AddFieldType.MASK_NAME
            AdditionalFieldType.MASK_PHONE -> AddFieldType.MASK_PHONE
            AdditionalFieldType.MASK_SNILS -> AddFieldType.MASK_SNILS
            AdditionalFieldType.MASK_CARD -> AddFieldType.MASK_CARD
            AdditionalFieldType.FLAG_GROUP -> AddFieldType.FLAG_GROUP
            AdditionalFieldType.FLAG -> AddFieldType.FLAG
            AdditionalFieldType.DATERANGE -> AddFieldType.DATERANGE
        }
    }
}
