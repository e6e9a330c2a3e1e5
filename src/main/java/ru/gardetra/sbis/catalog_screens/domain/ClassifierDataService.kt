package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Single
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.data.ClassifierFilter

/**
 * Сервис классификатора единиц измерения.
 */
internal interface ClassifierDataService {

    /** Страница классификатора по фильтру. */
    fun refreshRx(filter: ClassifierFilter): Single<ListResultWrapper<Classifier>>
}
