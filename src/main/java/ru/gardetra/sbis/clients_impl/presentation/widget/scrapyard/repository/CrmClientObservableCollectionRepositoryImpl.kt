package ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.repository

import io.reactivex.Observable

import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.factory.ClientEntityFactory
import ru.gardetra.sbis.clients_common.repository.CrmClientObservableCollectionRepository
import ru.gardetra.sbis.clients_datasource.data.ClientFilter.CrmFilter
import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.list.base.crud3.data.CollectionRepository
import ru.gardetra.sbis.list.base.crud3.data.Crud3Repository
import ru.gardetra.sbis.list.base.crud3.data.Result
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider

/**
 * Holds no state of its own and sends every call to one Crud3Repository, serving both the
 * CRM-specific and the generic collection interface.
 */
internal class CrmClientObservableCollectionRepositoryImpl(
    entityFactory: ClientEntityFactory<CrmClient, CrmClientPagingListScreenEntity>,
    serviceWrapper: CrmClientObservableCollectionWrapper
): CrmClientObservableCollectionRepository,
    CollectionRepository<CrmClientPagingListScreenEntity, CrmClient, CrmFilter>
{
    
    /**
     * Built once per instance, so create, next, prev, update and destroy all work on the same
     * underlying collection. Paging position and filter state live only there.
     */
    private val repository = Crud3Repository(entityFactory, serviceWrapper)
    
    /**
     * Предоставляет первую страницу данных, соответствующую заданному фильтру.
     *
     * @param filterProvider Аргументы для получения данных.
     * @return Наблюдание за результатом, содержащим страницу данных.
     */
    override fun create(filterProvider: FilterAndPageProvider<CrmFilter>): Observable<out Result<CrmClient>> {
        return repository.create(filterProvider)
    }
    
    /**
     * Удаляет сущность из "локальной памяти" (обозначает, что именный объект не используется и может быть удален).
     */
    override fun destroy() {
        // Nothing else is held here, so releasing the shared repository is all the cleanup this
        // class needs.
        repository.destroy()
    }
    
    /**
     * Предоставляет следующую страницу данных. Может вернуть список нулевой длины,
     * что указывает на конец данных.
     *
     * @return Наблюдение за результатом, содержащим страницу данных.
     */
    override fun next(): Observable<out Result<CrmClient>> {
        return repository.next()
    }
    
    /**
     * Предоставляет предыдущую страницу данных. Может вернуть список нулевой длины,
     * что указывает на конец данных.
     *
     * @return Наблюдение за результатом, содержащим страницу данных.
     */
    override fun prev(): Observable<out Result<CrmClient>> {
        return repository.prev()
    }
    
    /**
     * Производит обновление данных в репозитории согласно обновленным данным и действиям, произведенным с данными на UI.
     *
     * @param entity Сущность, содержащая данные репозитория.
     * @param value  Новый набор данных для обновления репозитория из вне.
     */
    override fun update(entity: CrmClientPagingListScreenEntity, value: List<CrmClient>) {
        repository.update(entity, value)
    }
}
