package ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_ui

import java.util.UUID

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsSettings
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_ui.field.mapToField
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/** Находит группу по id `uuid` в кэше, а при отсутствии создаёт её вместе с родительскими группами и кэширует. */
private fun resolveGroup(
    mappingCache: MutableMap<UUID, AdditionalItemModel.Group>,
    groupsModels: Map<UUID, AddFieldItem>,
    uuid: UUID
): AdditionalItemModel.Group? {
    // The cache makes each group be built once. Every child then shares the same parent instance.
    return mappingCache[uuid]
        ?: groupsModels[uuid]?.run {
            // Parents are resolved recursively before the group is cached. If a parent is missing,
            // it is reported and the group becomes a root.
            mapToGroup(unitUuid?.let { parentId -> resolveGroup(mappingCache, groupsModels, parentId) })
                .also { mappingCache[uuid] = it }
        }
        ?: run {
            // Callers get null if safeThrow returns.
            safeThrow(IllegalStateException("Group with id $uuid not fount in $groupsModels"))
            null
        }
}

/**
 * Маппит [AddFieldItem] `item` в поле, предварительно находя его родительскую группу.
 */
private fun resolveField(
    item: AddFieldItem,
    groupMappingCache: MutableMap<UUID, AdditionalItemModel.Group>,
    groupsModels: Map<UUID, AddFieldItem>
): AdditionalItemModel.Field<*>? {
    // A field without a unit id is a root field and has no parent.
    val parent = item.unitUuid
        ?.let {
            resolveGroup(groupMappingCache, groupsModels, it)
                ?: return null /** Если не нашлась группа, то и поле не добавляется в модель */
        }
    return item.mapToField(parent)
}

/**
 * Маппит ядерную модель [AdditionalFields] в UI-модель [AdditionalItemsModels].
 *
 * @param activeFolderUuid id активной отслеживаемой папки.
 */
fun AdditionalFields.toUIModel(activeFolderUuid: UUID? = fields.keys.firstOrNull()) =
    AdditionalItemsModels(
        fields.mapValues { (_, addFields) ->
            addFields.filter { it.unit == true }.associateBy(AddFieldItem::id).let { groupsModels ->
                val groupMappingCache = mutableMapOf<UUID, AdditionalItemModel.Group>()
                // The unit flag decides the item kind: null means a field, true means a group, and
                // false drops the item. A group already built for a child comes back from the
                // cache.
                addFields.mapNotNull { item ->
                    when (item.unit) {
                        null -> resolveField(item, groupMappingCache, groupsModels)
                        true -> resolveGroup(groupMappingCache, groupsModels, item.id)
                        false -> null
                    }
                }
            }
        },
        settings = settings.map { AdditionalItemsSettings(it.folderUuid, it.tab) },
        activeFolderUuid
    )
