package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.InOutDocumentFilter
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem

/**
 * Репозиторий для фильтра входящих и исходящих документов.
 * Обеспечивает доступ к документным фильтрам и выпадашкам.
 */
interface InOutFilterRepository {

    /**
     * Получение документного фильтра
     * */
    fun getDocumentFilter(): Single<InOutDocumentFilter>


    /**
     * Получение списка выбранных фильтров
     * */
    fun getSelectedFiltersBrief(): Single<String>



    /**
     * Получение списка выпадашек
     * */
    fun getViewFilters(uuid: UUID?): Single<ArrayList<ViewFilterItem>>

    /**
     * сброс всех параметров
     * */
    fun restoreViewFilters(): Completable

}
