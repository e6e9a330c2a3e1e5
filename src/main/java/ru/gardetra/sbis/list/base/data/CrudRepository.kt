/*
 * Loads one page of a list screen, then re-requests every loaded page whenever the data service
 * reports a change. At construction a callback is registered with the service wrapper that pushes
 * change parameters into subject, and destroy disposes that subscription. Each emission of update
 * hands a list of page-number and result pairs to the entity factory, which fills the same entity.
 */
package ru.gardetra.sbis.list.base.data

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.data.utils.CreateSubscriptionHolder
import ru.gardetra.sbis.list.base.data.utils.EMPTY_SUBSCRIPTION_HOLDER
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity

/**
 * Стандартный репозиторий, который при первом запросе загружает страницу по фильтру,
 * а при каждом сигнале из [subject] обновляет все страницы модели экрана
 *
 * @param entityFactory фабрика для создания модели экрана
 * @param serviceWrapper класс, адаптирующий сервис данных
 * @param subject позволяет инициировать обновление экрана
 */
class CrudRepository<SERVICE_RESULT : Any, ENTITY : PagingListScreenEntity<FILTER>, FILTER : Any>(
    private val entityFactory: EntityFactory<ENTITY, SERVICE_RESULT>,
    private val serviceWrapper: ServiceWrapper<SERVICE_RESULT, FILTER>,
    private val subject: PublishSubject<Map<String, String>> = PublishSubject.create()
) : Repository<ENTITY, FILTER> where ENTITY : FilterProvider<FILTER> {

    /**
     * Subscribed eagerly on the computation scheduler as soon as the repository is created; when
     * the wrapper returns null, the empty holder is used.
     */
    private val disposable = Observable.create<Any> { emitter ->
        // Сервис сообщает об изменениях через колбэк, который инициирует обновление экрана
        val holder = serviceWrapper
            .setCallbackAndReturnSubscription { subject.onNext(it) }
            ?.let(CreateSubscriptionHolder()) ?: EMPTY_SUBSCRIPTION_HOLDER
        // Disposing the subscription in destroy runs this cancellable, which clears the holder.
        emitter.setCancellable {
            holder.clear()
        }
    }
        .subscribeOn(Schedulers.computation())
        .subscribe()

    override fun destroy() = disposable.dispose()

    override fun update(
        entity: ENTITY,
        filterProvider: FilterAndPageProvider<FILTER>
    ): Observable<ENTITY> {
        // concat subscribes to subject only after the first load completes, and a PublishSubject
        // does not replay, so change signals sent earlier are not seen by this stream.
        return Observable.concat(

            Observable.fromCallable {
                // Yields a single pair, for example page 1 with its result; each later signal
                // instead yields one refresh pair per entry in entity.pageFilters, so two loaded
                // pages give two refresh calls.
                listOf(
                    Pair(
                        filterProvider.pageNumber,
                        serviceWrapper.list(filterProvider.serviceFilter)
                    )
                )
            },

            subject.map { params ->
                entity.pageFilters.map { requestFilterProvider ->
                    Pair(
                        requestFilterProvider.pageNumber,
                        serviceWrapper.refresh(requestFilterProvider.serviceFilter, params)
                    )
                }
            }

        ).map { serviceModel ->
            entityFactory.updateEntityWithData(entity, serviceModel)
            // The same entity instance is emitted every time, mutated in place by the factory.
            entity
        }
    }
}
