/*
 * Loads the composition entries of one base nomenclature item as a Single. On subscription it gets
 * the ContentsController, filters by the given UUID and converts the controller's result into a
 * list wrapper.
 */
package ru.gardetra.sbis.catalog.domain

import android.content.Context
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog.data.convertContentsNomenclature
import ru.gardetra.sbis.catalog.generated.ContentsController
import ru.gardetra.sbis.catalog.generated.ContentsFilter
import ru.gardetra.sbis.catalog_common.data.ContentsNomenclature
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper

class ContentsNomenclatureDataServiceImpl(appContext: Context): ContentsNomenclatureDataService {

    // ленивая инициализация
    private val controllerLazy = lazy { ContentsController.instance() }
    /**
     * With delegation, ContentsController.instance() runs only on the first read. That read
     * happens inside the callable, so it runs on whatever thread subscribes.
     */
    private val controller: ContentsController by controllerLazy

    override fun refreshRx(nomenclatureUUID: UUID): Single<ListResultWrapper<ContentsNomenclature>> = Single.fromCallable {
        val contentsController = controller
        val filter = ContentsFilter().apply {
            byBaseNomenclatures = arrayListOf(nomenclatureUUID)
        }
        val resultOfNom = contentsController.refresh(filter)
        convertContentsNomenclature(resultOfNom)
    }
}
