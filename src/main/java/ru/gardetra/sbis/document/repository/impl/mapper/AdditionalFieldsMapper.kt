/*
 * Converts additional-field data between the generated controller types and the domain types, one
 * direction per class. The outer mapper turns each list in the fields map into domain items and
 * maps each setting. The nested ToController reverses this and builds the mutable HashMap and
 * ArrayList containers the generated constructor gets. Each direction holds its own item and
 * settings mappers and calls them as functions, so every element goes through BaseMapper.invoke.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields as DomainAdditionalFields

internal class AdditionalFieldsMapper :
    BaseMapper<AdditionalFields,
            DomainAdditionalFields>() {

    /**
     * Keys stay as they are and only the list values are mapped, so {"a": [x, y]} becomes {"a":
     * [x', y']}; an empty map gives an empty HashMap.
     */
    override fun map(it: AdditionalFields): DomainAdditionalFields {
        val fields =
            HashMap(
                it.fields.mapValues { itMap -> itMap.value.map(itemMapper) }
            )
        val settings = it.settings.map(settingsMapper)
        return DomainAdditionalFields(fields, settings)
    }

    class ToController : BaseMapper<DomainAdditionalFields,
            AdditionalFields>() {

        override fun map(it: DomainAdditionalFields): AdditionalFields {

            val fields =
                HashMap(
                    it.fieldsGroups.mapValues { itMap ->
                        ArrayList(
                            itMap.value.map(itemMapper)
                        )
                    }
                )

            // mapTo fills a fresh ArrayList, which is the list type the generated constructor is
            // given here.
            val settings = it.settings.mapTo(ArrayList(), settingsMapper)

            return AdditionalFields(fields, settings)
        }

        /**
         * Property initializers run during construction, so this is ready before map can be called
         * even though it is declared below it.
         */
        private val itemMapper: AdditionalFieldItemMapper.ToController =
            AdditionalFieldItemMapper.ToController()
        private val settingsMapper: AdditionalFieldSettingsMapper.ToController =
            AdditionalFieldSettingsMapper.ToController()
    }

    private val itemMapper: AdditionalFieldItemMapper =
        AdditionalFieldItemMapper()
    private val settingsMapper: AdditionalFieldSettingsMapper =
        AdditionalFieldSettingsMapper()
}
