/*
 * Converts between the generated catalog API models and this module's Classifier and
 * ClassifierFilter.
 */
package ru.gardetra.sbis.catalog_screens.data

import ru.gardetra.sbis.catalog.generated.ClassificatorFilter
import ru.gardetra.sbis.catalog.generated.ClassificatorModel
import ru.gardetra.sbis.catalog.generated.ListResultOfClassificatorModelClassificatorEventMetadataModel
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.model.generated.BaseFilter

internal object ClassifierMapper {

    fun toClassifier(model: ClassificatorModel): Classifier {
        val id = model.id
        return Classifier(
            id = id!!,
            parent = model.parent,
            originalFullUnitName = model.fullUnitsName,
            originalShortUnitName = model.shortUnitsName,
            localizedFullUnitName = model.fullUnitsNameLoc,
            localizedShortUnitName = model.shortUnitsNameLoc,
            isFolder = model.isFolder,
            code = model.code
        )
    }

    /**
     * Keeps the result order and the haveMore flag, which tells the caller whether another page
     * can be requested.
     */
    fun toData(classifier: ListResultOfClassificatorModelClassificatorEventMetadataModel): ListResultWrapper<Classifier> {
        return ListResultWrapper(
            classifier.result.map { model -> toClassifier(model) }.toMutableList(),
            classifier.haveMore
        )
    }

    /**
     * Copies the pagination and mode fields into a BaseFilter. For example, after search("milk")
     * the BaseFilter gets byParent=false, parentUuid=null and byText="milk".
     */
    fun toModel(filter: ClassifierFilter): ClassificatorFilter {
        return ClassificatorFilter(
            BaseFilter().apply {
                offset = filter.offset
                count = filter.count
                byParent = filter.byParent
                parentUuid = filter.parentUuid
                byText = filter.searchText
            }
        )
    }
}
