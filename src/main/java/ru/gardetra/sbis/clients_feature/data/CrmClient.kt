/*
 * Models a CRM entry as one of two parcelable shapes, a full client record or a folder, both of
 * which carry an optional parent id. The client derives its branch flag and effective id from its
 * own fields, and the companion builds a blank person client for new entries.
 */
package ru.gardetra.sbis.clients_feature.data

import java.util.Date
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Класс, содержащий данные по клиенту
 */
sealed interface CrmClient : ClientEntity {

    @Parcelize
    data class Client(
        val uuid: UUID,
        val originalId: Int?,
        val entrepreneurId: Long?,
        val name: String,
        val clientType: ClientType,
        val inn: String?,
        val kpp: String?,
        val actualAddress: String?,
        val legalAddress: String?,
        val sppId: Int?,
        val tags: List<Tag>,
        val contacts: List<Contact>,
        val interactionDate: Date?,
        val headOrgId: Int?,
        val birthDate: Date?,
        val gender: Gender?,
        val isOurOrg: Boolean,
        val personName: String,
        val personSurName: String,
        val personPatronymic: String,
        val parent: Long?
    ) : CrmClient {
        /**
         * Not written to the parcel; the property initializer recomputes it when the object is
         * rebuilt from the constructor, so it stays consistent with headOrgId.
         */
        @IgnoredOnParcel
        val isBranch = headOrgId != null

        /**
         * For our own organization the head id wins: headOrgId 7, originalId 3 gives 7, and
         * headOrgId null gives 3; otherwise it is always originalId.
         */
        @IgnoredOnParcel
        val appropriateId = if (isOurOrg) headOrgId ?: originalId else originalId
    }

    @Parcelize
    data class ClientFolder(
        val id: Long,
        val name: String,
        val kindOf: Long,
        val parent: Long?,
        val folderType: Long?
    ) : CrmClient

    companion object {
        /**
         * Each call draws a new random UUID, so two blank clients differ in uuid and are not equal
         * as data objects.
         */
        fun createEmptyPersonCrmClient() = Client(
            uuid = UUID.randomUUID(),
            originalId = null,
            entrepreneurId = null,
            name = "",
            clientType = ClientType.PERSON,
            inn = null,
            kpp = null,
            actualAddress = null,
            legalAddress = null,
            sppId = null,
            tags = listOf(),
            contacts = listOf(),
            interactionDate = null,
            headOrgId = null,
            birthDate = null,
            gender = null,
            isOurOrg = false,
            personName = "",
            personSurName = "",
            personPatronymic = "",
            parent = null)
    }
}
