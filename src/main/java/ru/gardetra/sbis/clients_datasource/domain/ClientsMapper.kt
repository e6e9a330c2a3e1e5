/*
 * Converts client data between the app's domain types (clients, folders, tags, contacts, filters,
 * suggested individuals) and the generated CRM controller types, in both directions. The object
 * holds no state, so its methods can be called in any order. On the read path, a list result is
 * mapped entry by entry through fromController, which picks client or folder mapping by a numeric
 * type tag; client mapping then converts the client type, tags, contacts and gender. On the write
 * path, domain filters become controller filters, with requisites, folder kinds and contact limits
 * derived from flags. Single contacts and contact types are converted by ContactsMapper.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.clients_datasource.data.ClientEntityType
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_datasource.data.ClientListResult
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.clients_feature.data.Tag
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientFolderModel
import ru.gardetra.sbis.crm.generated.ClientListEntityType
import ru.gardetra.sbis.crm.generated.ClientListFilter
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crm.generated.ClientPersonInfo
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.ContactDataType
import ru.gardetra.sbis.crm.generated.GenderType
import ru.gardetra.sbis.crm.generated.IndividualModel
import ru.gardetra.sbis.crm.generated.IndividualSuggestFilter
import ru.gardetra.sbis.crm.generated.IndividualViewModel
import ru.gardetra.sbis.crm.generated.ListResultOfClientListViewModelMapOfStringString

object ClientsMapper {

    fun mapClientFolder(model: ClientFolderModel): CrmClient.ClientFolder {
        return CrmClient.ClientFolder(
            id = model.id,
            name = model.name,
            kindOf = model.kindOf,
            parent = model.parent,
            folderType = model.type
        )
    }

    /**
     * The when has no else branch, so it must list every constant of the generated enum; a new
     * constant there stops compilation until it is mapped here. Only the entrepreneur case changes
     * name, becoming SOLE_TRADER.
     */
    fun mapClientType(type: ru.gardetra.sbis.crm.generated.ClientType): ClientType {
        return when (type) {
            ru.gardetra.sbis.crm.generated.ClientType.COMPANY -> ClientType.COMPANY
            ru.gardetra.sbis.crm.generated.ClientType.PERSON -> ClientType.PERSON
            ru.gardetra.sbis.crm.generated.ClientType.INDIVIDUAL_ENTREPRENEUR -> ClientType.SOLE_TRADER
        }
    }

    /**
     * An empty input returns emptyList() without calling map. The result is the same as mapping,
     * but no new list is allocated.
     */
    fun mapContacts(list: ArrayList<ContactDataModel>): List<Contact> = if (list.isEmpty()) emptyList()
    else list.map { ContactsMapper.mapContact(it) }

    fun mapTag(tag: ru.gardetra.sbis.tags.generated.Tag) = tag.run {
        Tag(
            uuid = id,
            creationDate = createDate,
            name = name,
            style = style,
            type = type,
            canEdit = canEdit,
            canDelete = canDelete,
            canShare = canShare
        )
    }

    /**
     * Accepts null because the generated tag list may be absent. Both null and empty give an empty
     * list, so callers never see null.
     */
    fun mapTags(list: ArrayList<ru.gardetra.sbis.tags.generated.Tag>?): List<Tag> {
        return if (list.isNullOrEmpty()) emptyList() else list.map { mapTag(it) }
    }

    /**
     * Builds the requisite names in a fixed order, tags first. For example, (true, true) gives
     * ["ClientTags", "ClientContactData"], (false, true) gives ["ClientContactData"], and (false,
     * false) gives an empty list.
     */
    fun buildRequisites(includeTags: Boolean, includeContacts: Boolean) = ArrayList<String>().apply {
        if (includeTags) add("ClientTags")
        if (includeContacts) add("ClientContactData")
    }

    /**
     * The numeric tag picks the payload: 1 reads the client model and 0 reads the folder model.
     * Any other tag throws IllegalArgumentException. If the field matching the tag is null, the !!
     * throws a NullPointerException.
     */
    fun fromController(viewModel: ClientListViewModel): CrmClient {
        return when (viewModel.value.type) {
            1 -> {
                fromControllerClient(viewModel.value.fieldClientBaseModel!!)
            }
            0 -> {
                mapClientFolder(viewModel.value.fieldClientFolderModel!!)
            }
            else -> {
                throw IllegalArgumentException("ClientListViewModel is empty")
            }
        }
    }

    /**
     * headOrgId is kept as is and also converted with toLong into parent; a null headOrgId gives a
     * null parent. Null person name parts become empty strings, so the domain object never holds
     * null for them.
     */
    fun fromControllerClient(client: ClientBaseModel) = CrmClient.Client(
        uuid = client.id,
        originalId = client.crmPk,
        entrepreneurId = client.entrepreneur,
        name = client.name,
        inn = client.inn,
        kpp = client.kpp,
        clientType = mapClientType(client.type),
        actualAddress = client.actualAddress,
        legalAddress = client.legalAddress,
        sppId = client.sppId,
        tags = mapTags(client.tags),
        contacts = mapContacts(client.contactData),
        interactionDate = client.interactionDate,
        headOrgId = client.headOrgId,
        parent = client.headOrgId?.toLong(),
        birthDate = client.birthDate,
        gender = mapGenderFromController(client.gender),
        isOurOrg = client.isOurOrg,
        personName = client.personName.orEmpty(),
        personSurName = client.personSurname.orEmpty(),
        personPatronymic = client.personPatronymic.orEmpty(),
    )

    // Folder kinds requested when folders are part of the result
    fun mapFolderKinds(type: ClientEntityType): ArrayList<Int> = when (type) {
        // FOLDER and ALL both include folders, so they request the same kind list. CLIENT returns
        // an empty list because no folders are wanted.
        ClientEntityType.FOLDER,
        ClientEntityType.ALL -> arrayListOf(1, 4, 7)
        ClientEntityType.CLIENT -> ArrayList()
    }

    fun mapClientTypeToController(type: ClientType) = when (type) {
        ClientType.COMPANY -> ru.gardetra.sbis.crm.generated.ClientType.COMPANY
        ClientType.PERSON -> ru.gardetra.sbis.crm.generated.ClientType.PERSON
        ClientType.SOLE_TRADER -> ru.gardetra.sbis.crm.generated.ClientType.INDIVIDUAL_ENTREPRENEUR
    }

    /**
     * ALL maps to null, so showOnly carries no entity type and neither clients nor folders are
     * singled out.
     */
    fun mapEntityType(type: ClientEntityType) = when (type) {
        ClientEntityType.CLIENT -> ClientListEntityType.CLIENT
        ClientEntityType.FOLDER -> ClientListEntityType.FOLDER
        ClientEntityType.ALL -> null
    }

    /**
     * Any Gender constant other than MALE or FEMALE maps to null instead of failing.
     */
    fun mapGenderToController(gender: Gender): GenderType? = when (gender) {
        Gender.MALE -> GenderType.MALE
        Gender.FEMALE -> GenderType.FEMALE
        else -> null
    }

    /**
     * A null input, or any other GenderType, gives null.
     */
    fun mapGenderFromController(type: GenderType?): Gender? = when (type) {
        GenderType.MALE -> Gender.MALE
        GenderType.FEMALE -> Gender.FEMALE
        else -> null
    }

    // region controller mapping

    fun toController(model: CrmClient.Client) = ClientPersonInfo(
        clientId = model.uuid,
        crmPk = model.originalId?.toLong(),
        entrepreneur = model.entrepreneurId,
        personName = model.personName,
        personSurname = model.personSurName,
        personPatronymic = model.personPatronymic,
        gender = model.gender?.let { mapGenderToController(it) },
        birthDate = model.birthDate,
        legalAddress = model.legalAddress,
        contactData = model.contacts.mapTo(ArrayList()) { ContactsMapper.mapContact(it) },
        headOrgId = model.parent,
    )

    /**
     * Builds the collection filter field by field inside apply. ignoreParentId is true whenever
     * byText is non-null, even if it is empty, and false otherwise.
     */
    fun toControllerFilter(filter: ClientFilter.CrmFilter) = ClientCollectionFilter().apply {
        // region просто поля
        ignoreParentId = filter.byText != null
        includeAnchor = filter.includeAnchor
        parentId = filter.parentId
        regionId = filter.regionId
        type = filter.clientType?.let { mapClientTypeToController(it) }
        responsible = filter.responsible
        responsibleDept = filter.responsibleDepartment
        search = filter.byText
        // endregion

        // region с default values
        tags = filter.byTagList?.let { ArrayList(it) } ?: ArrayList()
        // A null domain list becomes a new empty ArrayList, so these fields are never null. A
        // non-null list is copied into a fresh ArrayList, so later changes to the filter's list do
        // not reach the controller filter.
        uuids = filter.byUUID?.let { ArrayList(it) } ?: ArrayList()
        pks = filter.byOriginalIdList?.let { ArrayList(it) } ?: ArrayList()
        // endregion

        // region mapping на другие типы
        showOnly = mapEntityType(filter.showOnly)
        // endregion

        // region технические поля
        includeOurOrg = filter.includeOurOrg
        requisites = buildRequisites(filter.includeTags, filter.includeContacts)
        // Folder kinds come from filter.folderKind through mapFolderKinds; for example, CLIENT
        // gives an empty list and ALL gives three kinds.
        folderKind = mapFolderKinds(filter.folderKind)
        // endregion

        // region контактные данные
        if (filter.includeContacts) {
            // Only when contacts are requested are the limit and types set, asking for one mobile
            // phone entry. Otherwise both fields keep the generated defaults.
            contactDataLimit = 1
            contactDataTypes = arrayListOf(ContactDataType.MOBILE_PHONE)
        }
        // endregion
    }

    /**
     * Repeats toControllerFilter assignment for assignment, but targets ClientListFilter. Any
     * change to one builder has to be made in the other, or the two request kinds will filter
     * differently.
     */
    fun toControllerListFilter(filter: ClientFilter.CrmFilter) = ClientListFilter().apply {
        // region просто поля
        ignoreParentId = filter.byText != null
        includeAnchor = filter.includeAnchor
        parentId = filter.parentId
        regionId = filter.regionId
        type = filter.clientType?.let { mapClientTypeToController(it) }
        responsible = filter.responsible
        responsibleDept = filter.responsibleDepartment
        search = filter.byText
        // endregion

        // region с default values
        tags = filter.byTagList?.let { ArrayList(it) } ?: ArrayList()
        uuids = filter.byUUID?.let { ArrayList(it) } ?: ArrayList()
        pks = filter.byOriginalIdList?.let { ArrayList(it) } ?: ArrayList()
        // endregion

        // region mapping на другие типы
        showOnly = mapEntityType(filter.showOnly)
        // endregion

        // region технические поля
        includeOurOrg = filter.includeOurOrg
        requisites = buildRequisites(filter.includeTags, filter.includeContacts)
        folderKind = mapFolderKinds(filter.folderKind)
        // endregion

        // region контактные данные
        if (filter.includeContacts) {
            contactDataLimit = 1
            contactDataTypes = arrayListOf(ContactDataType.MOBILE_PHONE)
        }
        // endregion
    }

    /**
     * Same field mapping as the IndividualModel overload below. suggestContact stays null when
     * suggestCd is absent.
     */
    fun fromController(model: IndividualViewModel): IndividualSuggestClient {
        return IndividualSuggestClient(
            uuid = model.id,
            privateIndividual = model.privateIndividual,
            contacts = model.contactData.map(ContactsMapper::mapContact),
            name = model.name,
            interactionDate = model.lastInteraction,
            suggestContact = model.suggestCd?.let(ContactsMapper::mapContact)
        )
    }

    fun fromController(model: IndividualModel): IndividualSuggestClient {
        return IndividualSuggestClient(
            uuid = model.id,
            privateIndividual = model.privateIndividual,
            contacts = model.contactData.map(ContactsMapper::mapContact),
            name = model.name,
            interactionDate = model.lastInteraction,
            suggestContact = model.suggestCd?.let(ContactsMapper::mapContact)
        )
    }

    /**
     * The uuid goes through the constructor, and the other fields are set afterwards in also,
     * which returns the same instance. Contacts are mapped into a new ArrayList as the generated
     * setter expects.
     */
    fun toController(model: IndividualSuggestClient): IndividualModel {
        return IndividualModel(model.uuid).also { individual ->
            individual.privateIndividual = model.privateIndividual
            individual.contactData = model.contacts.mapTo(ArrayList()) { ContactsMapper.mapContact(it) }
            individual.name = model.name
            individual.lastInteraction = model.interactionDate
            individual.suggestCd = model.suggestContact?.let(ContactsMapper::mapContact)
        }
    }

    /**
     * Each contact type list is converted element by element, keeping its order. A null list stays
     * null here, unlike the CRM filters, which replace null lists with empty ones.
     */
    fun toControllerFilter(filter: ClientFilter.IndividualSuggestFilter): IndividualSuggestFilter {
        return IndividualSuggestFilter().also {
            it.value = filter.value
            it.responsible = filter.responsible
            it.typePriority = filter.typePriority?.run {
                arrayListOf<ContactDataType>().apply {
                    this@run.forEach { type -> add(ContactsMapper.mapContactType(type))}
                }
            }
            it.types = filter.types?.run {
                arrayListOf<ContactDataType>().apply {
                    this@run.forEach { type -> add(ContactsMapper.mapContactType(type))}
                }
            }
        }
    }

    /**
     * Every entry goes through fromController(ClientListViewModel), so a single entry whose type
     * tag is not 0 or 1 makes the whole call throw. haveMore and metadata are passed through
     * unchanged.
     */
    fun fromController(list: ListResultOfClientListViewModelMapOfStringString): ClientListResult {
        return ClientListResult(
            result = list.result.map { fromController(it) },
            haveMore = list.haveMore,
            metadata = list.metadata,
        )
    }

    // endregion
}
