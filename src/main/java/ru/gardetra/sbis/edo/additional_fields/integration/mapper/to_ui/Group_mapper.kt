package ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_ui

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.GroupRawData
import ru.gardetra.sbis.regulation.generated.AddFieldItem

/** Маппер в сырые данные группы. */
private fun AddFieldItem.toGroupRawData(): GroupRawData = GroupRawData(
    id,
    title,
    folderUuid,
    valueValidationCondition,
    visibilityCondition,
    stage
)

/** Маппер в модель для view, репрезентующий группу полей. */
fun AddFieldItem.mapToGroup(parent: AdditionalItemModel.Group?) =
    AdditionalItemModel.Group(rawData = toGroupRawData(), parent)
