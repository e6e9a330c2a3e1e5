package ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.entity

import java.util.UUID
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.factory.ClientStubViewContentFactory
import ru.gardetra.sbis.clients_datasource.data.ClientEntityType
import ru.gardetra.sbis.clients_datasource.data.ClientFilter.CrmFilter
import ru.gardetra.sbis.clients_datasource.data.ClientQueryDirection
import ru.gardetra.sbis.clients_datasource.data.ClientsAnchor
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.factory.ClientStubViewContentFactoryImpl
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Реализация модели краткой информации о КА.
 *
 * @property searchText поисковая строка.
 * @property hasAccess признак доступа.
 * @property isAvailable признак отбора только имеющихся.
 * @property byUUID идентификатор КА.
 * @property byTagList список меток, по которым производится отбор.
 * @property responsible отбор по ответственному.
 * @property responsibleDepartment отбор по отделу ответственного.
 * @property includeArchived отбор архивных.
 * @property includeOurOrg отбор своей организации.
 * @property clientType отбор по типу клиента.
 * @property pagingEntity набор страниц со списком клиентов.
 * @property entityId идентификатор папки или реестра КА.
 * @property allEntityTypes признак выборки всех значений отличных от папок и групп (например, персон).
 */
internal class CrmClientPagingListScreenEntityImpl(
    override val includeOurOrg: Boolean,
    private val pagingEntity: PagingEntity<ClientsAnchor, List<CrmClient>, CrmFilter>,
    private val entityId: Long?,
    private val includeArchived: Boolean,
    private val allEntityTypes: Boolean,
    override var clientType: ClientType?
) : CrmClientPagingListScreenEntity,
    PagingListScreenEntity<CrmFilter> {
    /**
     * Every criterion starts as null, which means no restriction. They are read each time a filter
     * or stub factory is built, so later changes apply to the next request.
     */
    override var searchText: String? = null
    override var hasAccess: Boolean? = null
    override var isAvailable: Boolean? = null
    override var byUUID: UUID? = null
    override var byTagList: Set<UUID>? = null
    override var responsible: UUID? = null
    override var responsibleDepartment: UUID? = null

    override val isData: Boolean
        get() = pagingEntity.isData

    override val isStub: Boolean
        get() = pagingEntity.isStub

    override val pageFilters: List<FilterAndPageProvider<CrmFilter>>
        get() = pagingEntity.pageFilters

    /**
     * Next pages are queried TO_OLDER and previous pages TO_NEWER. The fourth lambda argument is
     * ignored. With allEntityTypes set and no criteria, folderFilter and filter are both ALL. If
     * any criterion is set, for example a non-blank searchText, filter drops to CLIENT while
     * folderFilter stays ALL. hasTags is false for both a null tag set and an empty one.
     */
    override fun provideFilterForNextPage(): FilterAndPageProvider<CrmFilter> = pagingEntity.filterForNext { anchor, inclusive, limit, _ ->
        buildFilter(anchor, inclusive, limit, ClientQueryDirection.TO_OLDER)
    }

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<CrmFilter> = pagingEntity.filterForPrevious { anchor, inclusive, limit, _ ->
        buildFilter(anchor, inclusive, limit, ClientQueryDirection.TO_NEWER)
    }


    override fun cleanPagesData() {
        pagingEntity.cleanPagesData()
    }

    override fun hasNext(): Boolean = pagingEntity.hasNext()


    override fun hasPrevious(): Boolean = pagingEntity.hasPrevious()

    override fun update(
        nextPageAnchorId: Int,
        result: List<CrmClient>
    ) {
        pagingEntity.update(nextPageAnchorId, result)
    }

    override fun toListData(): ListData = pagingEntity.toListData()

    /**
     * A null hasAccess counts as search being available. isEmptySetOfClients is true unless
     * isAvailable is exactly true, so both null and false give true.
     */
    override fun provideStubViewContentFactory(): ClientStubViewContentFactory = ClientStubViewContentFactoryImpl(
        query = searchText,
        hasAccess = hasAccess != false,
        noFilter = isAvailable != true,
    )

    /**
     * Строит фильтр для основного запроса.
     */
    private fun buildFilter(anchor: ClientsAnchor?, inclusive: Boolean, limit: Long, direction: ClientQueryDirection): CrmFilter =
        CrmFilter(
            folderKind = if (allEntityTypes) ClientEntityType.ALL else ClientEntityType.CLIENT,
            showOnly = if (allEntityTypes && !hasSearchCriteria()) ClientEntityType.ALL else ClientEntityType.CLIENT,
            queryDirection = direction,
            includeTags = byTagList != null && byTagList!!.isNotEmpty(),
            includeContacts = includeArchived,
            includeOurOrg = includeOurOrg,
            byTagList = byTagList,
            byUUID = mutableListOf<UUID>().apply {
                // The list is empty when byUUID is null, and otherwise holds that single UUID.
                byUUID?.let { add(it) }
            },
            clientType = clientType,
            responsible = responsible,
            responsibleDepartment = responsibleDepartment,
            parentId = entityId,
            anchor = anchor,
            limit = limit,
            includeAnchor = inclusive,
            byText = searchText
        )

    /**
     * Проверяет, задан ли хотя бы один критерий отбора.
     * Если задан, выборка ограничивается клиентами даже при выборке всех типов.
     */
    private fun hasSearchCriteria(): Boolean {
        // A blank searchText and an empty tag set count as no criterion. A clientType passed to
        // the constructor counts as one, so it alone switches filter to CLIENT.
        return byUUID != null ||
            !searchText.isNullOrBlank() ||
            responsible != null ||
            clientType != null ||
            responsibleDepartment != null ||
            !byTagList.isNullOrEmpty()
    }
}
