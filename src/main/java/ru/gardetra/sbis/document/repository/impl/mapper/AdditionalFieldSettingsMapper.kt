/*
 * Copies a field settings folder UUID and tab between the controller's AddFieldSettings and the
 * model AdditionalFieldSettings, in both directions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldSettings
import ru.gardetra.sbis.regulation.generated.AddFieldSettings

/**
 * Nothing is transformed: both properties pass through as they are.
 */
internal class AdditionalFieldSettingsMapper : BaseMapper<AddFieldSettings, AdditionalFieldSettings>() {

    /** @SelfDocumented */
    override fun map(it: AddFieldSettings): AdditionalFieldSettings = AdditionalFieldSettings(
        folderUuid = it.folderUuid,
        tab = it.tab
    )

    /**
     * Builds the controller object from the model by the same plain copy.
     */
    class ToController : BaseMapper<AdditionalFieldSettings, AddFieldSettings>() {
        override fun map(it: AdditionalFieldSettings): AddFieldSettings = AddFieldSettings(
            folderUuid = it.folderUuid,
            tab = it.tab
        )
    }
}
