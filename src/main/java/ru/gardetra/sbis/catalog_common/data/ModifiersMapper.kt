/*
 * Converts modifier data both ways between the app and the controller. convertFilter copies paging
 * and parent selection into the controller filter, and convert maps each returned ModifierModel to
 * a Modifier while keeping the haveMore flag.
 */
package ru.gardetra.sbis.catalog_common.data

import ru.gardetra.sbis.catalog.generated.ListResultOfModifierModelMapOfStringString
import ru.gardetra.sbis.catalog.generated.ModifierModel
import ru.gardetra.sbis.catalog.generated.ModifiersFilter
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper

/**
 * Перевод модификаторов контроллера в модели приложения.
 */
object ModifiersMapper {

    fun convertFilter(filter: ModifierFilter): ModifiersFilter = ModifiersFilter().apply {
        base.byParent = filter.byParent
        base.parentUuid = filter.parentUuid
        base.offset = filter.offset
        base.count = filter.count
        byBaseNomenclature = filter.byBaseNomenclatureUUID
    }

    fun convert(result: ListResultOfModifierModelMapOfStringString): ListResultWrapper<Modifier> =
        ListResultWrapper(result.result.map(::convert), result.haveMore)

    /**
     * id!! throws NullPointerException for a model without an id. groupType is matched by enum
     * name, so a controller type named anything other than MODIFIERS or COMPOSITION becomes null
     * instead of failing in valueOf.
     */
    private fun convert(model: ModifierModel) = Modifier(
        uuid = model.id!!,
        parentUUID = model.parent,
        isFolder = model.isFolder,
        name = model.name,
        qty = model.qty,
        cost = model.cost,
        units = model.units,
        minQty = model.minQty,
        maxQty = model.maxQty,
        groupType = model.groupType?.takeIf { it.name in ModifiersGroupType.entries.map { type -> type.name } }
            ?.let { ModifiersGroupType.valueOf(it.name) }
    )
}
