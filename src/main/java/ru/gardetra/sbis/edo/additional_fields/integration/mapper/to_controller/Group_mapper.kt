package ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldType

/** Маппер в модель для контроллера. */
fun AdditionalItemModel.Group.toControllerModel(): AddFieldItem {
    // Groups reuse the field item type, so only the arguments without the placeholder comment
    // carry data. The `true` marks the item as a group, matching `unit == true` in the reverse
    // mapping. A root group sends a null parent id.
    return AddFieldItem(
        rawData.id,
        rawData.folderId,
        rawData.title,
        AddFieldType.TEXT, // Фиктивное значение, для группы оно не используется в ядре.
        null, // Фиктивное значение, для группы оно не используется в ядре.
        null, // Фиктивное значение, для группы оно не используется в ядре.
        null, // Фиктивное значение, для группы оно не используется в ядре.
        "", // Фиктивное значение, для группы оно не используется в ядре.
        "", // Фиктивное значение, для группы оно не используется в ядре.
        false, // Фиктивное значение, для группы оно не используется в ядре.
        ArrayList(rawData.stages),
        true,
        parent?.id,
        false, // Фиктивное значение, для группы оно не используется в ядре.
        rawData.valueValidationCondition,
        rawData.visibilityCondition
    )
}
