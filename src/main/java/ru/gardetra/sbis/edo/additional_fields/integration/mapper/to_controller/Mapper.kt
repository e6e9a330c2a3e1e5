/*
 * Converts the UI-side additional field models back into the controller model. Each folder's list
 * of items is mapped one by one: fields go through the field mapper and groups through the group
 * mapper. The settings become AddFieldSettings that keep only the folder id and the tab.
 */
package ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller.field.toControllerModel as toControllerFieldModel
import ru.gardetra.sbis.regulation.generated.AddFieldSettings
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/** Маппер в модель для контроллера. */
fun AdditionalItemsModels.toControllerModel(): AdditionalFields {
    // Folder keys stay unchanged and each list keeps its order. For example, a folder holding a
    // group and two fields yields three AddFieldItem in that same order, wrapped in a new HashMap
    // and ArrayList.
    return AdditionalFields(
        HashMap(
            modelsGroups
                .mapValues { (_, models) ->
                    ArrayList(
                        models
                            .map { model ->
                                when (model) {
                                    is AdditionalItemModel.Field<*> -> model.toControllerFieldModel()
                                    is AdditionalItemModel.Group -> model.toControllerModel()
                                }
                            }
                    )
                }
        ),
        ArrayList(
            settings
                .map { AddFieldSettings(it.folderId, it.tab) }
        )
    )
}
