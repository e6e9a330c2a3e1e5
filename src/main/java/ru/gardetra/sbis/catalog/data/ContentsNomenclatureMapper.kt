/*
 * Converts a paged server result of contents models into a ListResultWrapper of
 * ContentsNomenclature, keeping the haveMore flag and mapping each model in the same order.
 */
package ru.gardetra.sbis.catalog.data

import ru.gardetra.sbis.catalog.generated.ContentsModel
import ru.gardetra.sbis.catalog.generated.ListResultOfContentsModelMapOfStringString
import ru.gardetra.sbis.catalog_common.data.ContentsNomenclature
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper

fun convertContentsNomenclature(m: ListResultOfContentsModelMapOfStringString): ListResultWrapper<ContentsNomenclature> =
    ListResultWrapper(m.result.map { toContentsNomenclature(it) }, m.haveMore)

/**
 * Throws NullPointerException when a model has no id, while a null folder stays null.
 */
private fun toContentsNomenclature(c: ContentsModel): ContentsNomenclature =
    ContentsNomenclature(
        c.id!!.toInt(),
        c.folder?.toInt(),
        c.nomenclatureName,
        c.qty,
        c.measurementUnitName
    )
