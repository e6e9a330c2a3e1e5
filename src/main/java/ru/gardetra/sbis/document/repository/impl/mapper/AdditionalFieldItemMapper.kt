/*
 * Converts additional field items in both directions: the outer class turns the controller's
 * AddFieldItem into the model AdditionalFieldItem, and the nested ToController turns the model
 * back. Both directions hand the type enum and the value objects to the matching direction of the
 * type and value mappers. All other fields are copied unchanged. Only two fields differ in name
 * between the sides: id/uuid and multiselect/multiSelect.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldItem

/**
 * Маппер даных [AddFieldItem] в модель [AdditionalFieldItem]
 */
internal class AdditionalFieldItemMapper : BaseMapper<AddFieldItem, AdditionalFieldItem>() {
    /**
     * Created once per item mapper and reused for every item it converts.
     */
    private val typeMapper = AdditionalFieldTypeMapper()
    private val valueMapper = AdditionalFieldValueMapper()

    /** @SelfDocumented */
    override fun map(it: AddFieldItem): AdditionalFieldItem = with(it) {
        // value and defaultValue pass through valueMapper only when they are non-null, so an item
        // without a default keeps a null defaultValue.
        AdditionalFieldItem(
            uuid = id,
            folderUuid = folderUuid,
            title = title,
            type = typeMapper(type),
            mask = mask,
            value = value?.run(valueMapper::invoke),
            defaultValue = defaultValue?.run(valueMapper::invoke),
            placeholder = placeholder,
            variableName = variableName,
            notNull = notNull,
            stage = stage,
            unit = unit,
            unitUuid = unitUuid,
            multiSelect = multiselect,
            valueValidationCondition = valueValidationCondition,
            visibilityCondition = visibilityCondition
        )
    }

    /**
     * Mirror of map: a field added to one direction must also be added here, or it is lost on a
     * round trip to the controller and back.
     */
    class ToController : BaseMapper<AdditionalFieldItem, AddFieldItem>() {
        private val typeMapper = AdditionalFieldTypeMapper.ToController()
        private val valueMapper = AdditionalFieldValueMapper.ToController()

        override fun map(it: AdditionalFieldItem): AddFieldItem = with(it) {
            // uuid goes back as id and multiSelect as multiselect, and null values skip the value
            // mapper as in the forward direction.
            AddFieldItem(
                id = uuid,
                folderUuid = folderUuid,
                title = title,
                type = typeMapper(type),
                mask = mask,
                value = value?.run(valueMapper::invoke),
                defaultValue = defaultValue?.run(valueMapper::invoke),
                placeholder = placeholder,
                variableName = variableName,
                notNull = notNull,
                stage = stage,
                unit = unit,
                unitUuid = unitUuid,
                multiselect = multiSelect,
                valueValidationCondition = valueValidationCondition,
                visibilityCondition = visibilityCondition
            )
        }
    }
}
