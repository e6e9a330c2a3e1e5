/*
 * Builds the paging state, the screen entity and the observable repository for individual-person
 * suggestions, all resting on the given wrapper and mapper. Its lazy properties form a chain: the
 * result helper feeds the paging entity, and the entity factory wraps that paging entity. create()
 * takes a new screen entity from that factory and passes the same factory, plus the wrapper, to
 * the repository. The top-level function puts off all of this until its Lazy is first read, with a
 * default page size of 500.
 */
package ru.gardetra.sbis.clients_common.factory

import androidx.annotation.IntRange
import ru.gardetra.sbis.clients_common.entity.IndividualSuggestListScreenEntity
import ru.gardetra.sbis.clients_common.repository.IndividualSuggestClientObservableCollectionRepositoryImpl
import ru.gardetra.sbis.clients_common.repository.IndividualSuggestObservableCollectionRepository
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_datasource.data.ClientsAnchor
import ru.gardetra.sbis.clients_datasource.domain.IndividualSuggestObservableCollectionWrapper
import ru.gardetra.sbis.clients_datasource.helper.ClientListResultHelper
import ru.gardetra.sbis.clients_datasource.helper.IndividualSuggestClientListResultHelperImpl
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity

/**
 * Фабрика для создания репозитория и экранной сущности подсказок физических лиц.
 *
 * @param wrapper обертка обозревателя.
 * @param mapper преобразователь списка моделей подсказок физических лиц [IndividualSuggestClient].
 * @property pageSize размер загружаемой страницы.
 *
 */
internal class IndividualSuggestClientRepositoryFactory<out T>(
    private val wrapper: IndividualSuggestObservableCollectionWrapper,
    private val mapper: T,
    @IntRange(from = 1) private val pageSize: Long
) : ClientRepositoryFactory<IndividualSuggestObservableCollectionRepository, IndividualSuggestListScreenEntity>
        where T : Mapper<List<IndividualSuggestClient>> {
    /**
     * Built with the same pageSize that the paging entity gets, so both work with one page length.
     */
    private val resultHelper: ClientListResultHelper<IndividualSuggestClient> by lazy {
        IndividualSuggestClientListResultHelperImpl(pageSize)
    }

    /**
     * Built on first access, which happens through entityFactory during the first create(); mapper
     * and resultHelper are passed in unchanged.
     */
    private val pagingEntity: PagingEntity<ClientsAnchor, List<IndividualSuggestClient>, ClientFilter.IndividualSuggestFilter> by lazy {
        PagingEntity(
            mapper,
            resultHelper,
            pageSize = pageSize
        )
    }

    /**
     * There is one factory per instance, holding one pagingEntity, so every entity from create()
     * and the repository's factory share that paging state.
     */
    private val entityFactory: ClientEntityFactory<IndividualSuggestClient, IndividualSuggestListScreenEntity> by lazy {
        IndividualSuggestEntityFactory(pagingEntity)
    }

    override fun create(): ClientRepositoryFactory.Result<IndividualSuggestObservableCollectionRepository,
            IndividualSuggestListScreenEntity> {
        val entity = entityFactory.createEntity()
        // The repository gets the factory, not the entity built above, so the two are paired only
        // by the returned Result.
        val repository = IndividualSuggestClientObservableCollectionRepositoryImpl(entityFactory, wrapper)

        return ClientRepositoryFactory.Result(repository, entity)
    }
}

/**
 * Ленивое создание репозитория и экранной сущности подсказок физических лиц.
 *
 * @param wrapper обертка данных для работы.
 * @param mapper преобразователь списка моделей [IndividualSuggestClient].
 * @param pageSize размер загружаемой страницы.
 *
 */
internal inline fun <T> individualSuggestClientRepository(
    wrapper: IndividualSuggestObservableCollectionWrapper,
    mapper: T,
    pageSize: Long = 500L
): Lazy<ClientRepositoryFactory.Result<IndividualSuggestObservableCollectionRepository, IndividualSuggestListScreenEntity>>
        where T : Mapper<List<IndividualSuggestClient>> =
    lazy {
        // Kotlin's lazy runs this block once, so each returned Lazy builds one factory and calls
        // create() exactly once.
        IndividualSuggestClientRepositoryFactory(wrapper, mapper, pageSize).create()
    }
