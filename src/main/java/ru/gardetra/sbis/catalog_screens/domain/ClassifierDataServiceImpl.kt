/*
 * Loads classifiers on request. The filter is mapped to the controller filter, a refresh runs on
 * the native controller, and the result is mapped back to a list wrapper.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Single

import ru.gardetra.sbis.catalog.generated.ClassificatorController
import ru.gardetra.sbis.catalog.generated.ClassificatorFilter
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.data.ClassifierFilter
import ru.gardetra.sbis.catalog_screens.data.ClassifierMapper

/**
 * Реализация сервиса синхронизация с классификаторами.
 */
internal class ClassifierDataServiceImpl : ClassifierDataService {

    /**
     * Контроллер в ядре для управления данными облачных классификаторов.
     */
    private val controller: ClassificatorController by lazy { ClassificatorController.instance() }

    /**
     * The lazy controller is first created inside fromCallable, so that creation happens on the
     * thread that subscribes.
     */
    override fun refreshRx(filter: ClassifierFilter): Single<ListResultWrapper<Classifier>> =
        Single.fromCallable {
            with(ClassifierMapper) {
                val controllerFilter: ClassificatorFilter = toModel(filter)
                toData(controller.refresh(controllerFilter))
            }
        }
}
