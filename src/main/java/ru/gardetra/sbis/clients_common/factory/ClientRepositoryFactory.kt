package ru.gardetra.sbis.clients_common.factory

import ru.gardetra.sbis.clients_common.entity.ClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.repository.ClientObservableCollectionRepository

/**
 * Фабрика для создания наблюдаемого репозиторя и экранной сущности клиентов.
 *
 * @param Repository тип наблюдаемого репозитория [ClientObservableCollectionRepository].
 * @param Entity тип экранной сущности клиентов [ClientPagingListScreenEntity].
 *
 */
interface ClientRepositoryFactory<
    out Repository : ClientObservableCollectionRepository<Entity, *, *>,
    out Entity : ClientPagingListScreenEntity<*, *>
    > {

    /**
     * Результат выполнения фабрики.
     *
     * @property repository наблюдаемый репозитория [ClientObservableCollectionRepository].
     * @property entity экранная сущность клиентов [ClientPagingListScreenEntity].
     *
     */
    class Result<out Repository : ClientObservableCollectionRepository<Entity, *, *>,
        out Entity : ClientPagingListScreenEntity<*, *>>(
        val repository: Repository,
        val entity: Entity
    )

    /**
     * Создание результата,содержащего в себе наблюдаемый репозиторий и экранную сущность клиентов.
     *
     * @return результат, содержащий в себе наблюдаемый репозиторий и экранную сущность клиентов.
     *
     */
    fun create(): Result<Repository, Entity>
}
