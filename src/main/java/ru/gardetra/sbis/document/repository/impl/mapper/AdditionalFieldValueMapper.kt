/*
 * Converts a field value between the controller's AdditionalFieldValue and the model, towards the
 * model in the outer class and back in ToController. The string, float, bool and date scalars are
 * copied. The time, list items, faces and name mask each go to their own child mapper in the same
 * direction. The date range is rebuilt between the controller's begin/end item and a Kotlin Pair.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldValue as AdditionalFieldValueModel
import ru.gardetra.sbis.regulation.generated.AdditionalFieldDaterangeItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Маппер даных [AdditionalFieldValue] в модель [AdditionalFieldValueModel]
 */
internal class AdditionalFieldValueMapper : BaseMapper<AdditionalFieldValue, AdditionalFieldValueModel>() {

    /**
     * Child mappers for the nested parts of a value, created once per value mapper.
     */
    private val timeMapper = AdditionalFieldTimeMapper()
    private val listItemMapper = AdditionalListItemMapper()
    private val faceMapper = FaceMapper()
    private val maskNameMapper = AdditionalFieldMaskNameMapper()

    /** @SelfDocumented */
    override fun map(it: AdditionalFieldValue) = with(it) {
        // listValues and faceValues are mapped element by element in order, and an empty list
        // gives an empty list. daterange is optional: null stays null, otherwise begin becomes
        // first and end becomes second.
        AdditionalFieldValueModel(
            stringValue = stringValue,
            floatValue = floatValue,
            boolValue = boolValue,
            dateValue = dateValue,
            timeValue = timeMapper(timeValue),
            listValues = listValues.map(listItemMapper::invoke),
            faceValues = faceValues.map(faceMapper::invoke),
            additionalFieldMaskName = maskNameMapper(maskFIO),
            dateRange = daterange?.run { Pair(this.begin, this.end) }
        )
    }

    /**
     * Reverse direction, used where a model value is written back to the controller.
     */
    class ToController :
        BaseMapper<AdditionalFieldValueModel, AdditionalFieldValue>() {

        /**
         * Each child mapper here must be the ToController variant, so nested parts come out in
         * controller form.
         */
        private val timeMapper = AdditionalFieldTimeMapper.ToController()
        private val listItemMapper = AdditionalListItemMapper.ToController()
        private val faceMapper = FaceMapper.ToController()
        private val maskNameMapper = AdditionalFieldMaskNameMapper.ToController()

        /** @SelfDocumented */
        override fun map(it: AdditionalFieldValueModel): AdditionalFieldValue = with(it) {
            // Lists are collected into new ArrayList instances. The Pair goes back with first as
            // begin and second as end, and a null range stays null.
            AdditionalFieldValue(
                stringValue = stringValue,
                floatValue = floatValue,
                boolValue = boolValue,
                dateValue = dateValue,
                timeValue = timeMapper(timeValue),
                listValues = listValues.mapTo(ArrayList(), listItemMapper::invoke),
                faceValues = faceValues.mapTo(ArrayList(), faceMapper::invoke),
                maskFIO = maskNameMapper(additionalFieldMaskName),
                daterange = dateRange?.run { AdditionalFieldDaterangeItem(this.first, this.second) }
            )
        }
    }
}
