/*
 * Loads nomenclature types. The filter is converted to the controller filter, refresh is called on
 * the native type controller inside fromCallable, and the result is mapped to a list wrapper in a
 * separate map step.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Single

import ru.gardetra.sbis.catalog.generated.NomTypeController
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeFilter
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper

internal class NomenclatureTypeDataServiceImpl: NomenclatureTypeDataService {

    private val controller: NomTypeController by lazy { NomTypeController.instance() }

    override fun refreshRx(filter: NomenclatureTypeFilter): Single<ListResultWrapper<NomenclatureTypeModel>> =
        Single.fromCallable {
            controller.refresh(NomenclatureTypeMapper.toController(filter))
        }.map {
            NomenclatureTypeMapper.toData(it)
        }
}
