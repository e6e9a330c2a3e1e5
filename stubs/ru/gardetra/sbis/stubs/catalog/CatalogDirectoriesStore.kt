/*
 * Заглушка: стоит вместо справочников каталога нативной библиотеки libsbis-app-controller и их сервера:
 * классификатор единиц измерения (catalog.generated.ClassificatorController), состав номенклатуры
 * (ContentsController) и модификаторы (ModifiersController). Справочники приходят с сервера, а его на
 * хосте нет: записи заносит put (за сервер); списки по фильтру - в памяти.
 */
package ru.gardetra.sbis.stubs.catalog

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.catalog.generated.ClassificatorController
import ru.gardetra.sbis.catalog.generated.ClassificatorFilter
import ru.gardetra.sbis.catalog.generated.ClassificatorModel
import ru.gardetra.sbis.catalog.generated.ContentsController
import ru.gardetra.sbis.catalog.generated.ContentsFilter
import ru.gardetra.sbis.catalog.generated.ContentsModel
import ru.gardetra.sbis.catalog.generated.ListResultOfClassificatorModelClassificatorEventMetadataModel
import ru.gardetra.sbis.catalog.generated.ListResultOfContentsModelMapOfStringString
import ru.gardetra.sbis.catalog.generated.ListResultOfModifierModelMapOfStringString
import ru.gardetra.sbis.catalog.generated.ModifierModel
import ru.gardetra.sbis.catalog.generated.ModifiersController
import ru.gardetra.sbis.catalog.generated.ModifiersFilter
import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.stubs.NativeTable

/** Страница записей по общим условиям фильтра: смещение, количество, есть ли ещё. */
private fun <T> page(all: List<T>, base: BaseFilter): Pair<ArrayList<T>, Boolean> {
    val page = all.drop(base.offset.toInt()).let { if (base.count > 0) it.take(base.count.toInt()) else it }
    return ArrayList(page) to (base.offset + page.size < all.size)
}

object ClassificatorStore : ClassificatorController() {

    private val units = NativeTable<UUID, ClassificatorModel> { it.id!! }

    fun put(unit: ClassificatorModel) {
        if (units.read(unit.id!!) == null) units.create(unit) else units.update(unit)
    }

    override fun refresh(filter: ClassificatorFilter): ListResultOfClassificatorModelClassificatorEventMetadataModel {
        val base = filter.base
        val text = base.byText?.lowercase()
        val (result, more) = page(units.list {
            (!base.byParent || it.parent == base.parentUuid) && (text.isNullOrEmpty() ||
                listOf(it.fullUnitsNameLoc ?: it.fullUnitsName, it.shortUnitsNameLoc ?: it.shortUnitsName, it.code)
                    .any { name -> name.orEmpty().lowercase().contains(text) })
        }, base)
        return ListResultOfClassificatorModelClassificatorEventMetadataModel(result, more)
    }
}

object ContentsStore : ContentsController() {

    private val contents = NativeTable<Long, ContentsModel> { it.id!! }

    fun put(item: ContentsModel) {
        if (contents.read(item.id!!) == null) contents.create(item) else contents.update(item)
    }

    override fun refresh(filter: ContentsFilter): ListResultOfContentsModelMapOfStringString {
        val (result, more) = page(contents.list { filter.byBaseNomenclatures?.contains(it.baseNomenclature) != false }, filter.base)
        return ListResultOfContentsModelMapOfStringString(result, more, null)
    }
}

object ModifiersStore : ModifiersController() {

    private val modifiers = NativeTable<UUID, ModifierModel> { it.id!! }

    fun put(modifier: ModifierModel) {
        if (modifiers.read(modifier.id!!) == null) modifiers.create(modifier) else modifiers.update(modifier)
    }

    override fun refresh(filter: ModifiersFilter): ListResultOfModifierModelMapOfStringString {
        val base = filter.base
        val (result, more) = page(modifiers.list {
            (filter.byBaseNomenclature == null || it.baseNomenclature == filter.byBaseNomenclature) &&
                (!base.byParent || it.parent == base.parentUuid)
        }, base)
        return ListResultOfModifierModelMapOfStringString(result, more)
    }
}

@Implements(ClassificatorController::class)
class ShadowClassificatorController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ClassificatorController = ClassificatorStore
    }
}

@Implements(ContentsController::class)
class ShadowContentsController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ContentsController = ContentsStore
    }
}

@Implements(ModifiersController::class)
class ShadowModifiersController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ModifiersController = ModifiersStore
    }
}
