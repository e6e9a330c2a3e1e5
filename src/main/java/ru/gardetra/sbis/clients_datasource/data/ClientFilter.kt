package ru.gardetra.sbis.clients_datasource.data

import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.ContactType
import java.util.UUID

/**
 * Filter for loading clients; being sealed, its only variants are CrmFilter and
 * IndividualSuggestFilter, so a when over it is exhaustive without an else branch. The variants
 * default to opposite directions: CrmFilter to TO_OLDER, IndividualSuggestFilter to TO_NEWER. In
 * CrmFilter, parentId, anchor, includeAnchor, limit and byText are var, so one instance can be
 * reused and changed between page requests. Neither variant is a data class, so two filters with
 * equal fields are still unequal. IndividualSuggestFilter is immutable, and its anchor has no
 * default, so callers must pass it even when it is null.
 */
sealed interface ClientFilter {
    /**
     * Фильтр для загрузки клиентов в разделе "Клиенты" и "Мои контакты"
     *
     * @param folderKind Вид папки, из которой грузятся клиенты: "контакты" или "клиенты"
     * @param showOnly Показывать только контакты или только клиенты в выбранной папке
     * @param queryDirection Направление, в котором совершается запрос. К более новым, или по более старым, для пагинации
     * @param includeTags Включать ли теги в набор загружаемых полей
     * @param includeContacts Включать ли дочерние контакты
     * @param includeOurOrg Включать ли "нашу организацию" в результаты запроса.
     * @param byTagList Фильтрация клиентов по тегу. Если null, то не фильтруется.
     * @param byUUID Фильтр по конкретным сущностям, по их UUID. Note: [anchor], [includeAnchor], [limit] должны быть игнорированы.
     * @param byOriginalIdList Фильтр по конкретным сущностям, по их исходным идентификаторам. Note: [anchor], [includeAnchor], [limit] должны быть игнорированы.
     * @param regionId Регион клиентов.
     * @param clientType Тип клиента. Физик или юрик.
     * @param responsible Ответсвенный.
     * @param responsibleDepartment Подразделение ответсвенного.
     * @param parentId Идентификатор клиента, от которого грузятся контакты. Если этот фильтр используется, то значения папки и [anchor] игнорируется, и грузятся только контакты.
     * @param anchor Опорная точка, относительно которой загружаются клиенты. [queryDirection] относительно неё.
     * @param includeAnchor Включить ли опорную точку в набор результатов.
     * @param limit Сколько максимально клиентов загружать.
     * @param byText Текст для поиска клиентов.
     */
    class CrmFilter(
        val folderKind: ClientEntityType,
        val showOnly: ClientEntityType,
        val queryDirection: ClientQueryDirection = ClientQueryDirection.TO_OLDER,
        val includeTags: Boolean = false,
        val includeContacts: Boolean = false,
        val includeOurOrg: Boolean = false,
        val byTagList: Set<UUID>? = null,
        val byUUID: List<UUID>? = null,
        val byOriginalIdList: Set<Int>? = null,
        val regionId: String? = null,
        val clientType: ClientType? = null,
        val responsible: UUID? = null,
        val responsibleDepartment: UUID? = null,
        var parentId: Long? = null,
        var anchor: ClientsAnchor? = null,
        var includeAnchor: Boolean = false,
        var limit: Long = 0L,
        var byText: String? = null,
    ) : ClientFilter

    /**
     * Фильтр для загрузки контактов для поиска в разделе "Взаимодействие"
     */
    class IndividualSuggestFilter(
        val value: String? = null,
        val queryDirection: ClientQueryDirection = ClientQueryDirection.TO_NEWER,
        val responsible: Int? = null,
        val typePriority: Set<ContactType>? = null,
        val types: Set<ContactType>? = null,
        val includeAnchor: Boolean = false,
        val anchor: ClientsAnchor?,
        val limit: Long = 0L,
    ) : ClientFilter {
    }
}
