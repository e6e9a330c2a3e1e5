/*
 * Converts a whole attachment description between the generated FileInfo and the declaration-side
 * FileInfo in both directions. The outer class goes from generated to declared and ToController
 * goes back. Each holds one instance of every nested mapper it needs and reuses it on each call.
 * Most fields are copied as they are, while the enums, the rights and flag maps, charset,
 * recipients, responsible info, sync method and attach type go through those nested mappers. A
 * field added to either model has to be wired into both map methods for a round trip to keep it.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoFlagType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRightsType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfo as FileInfoDecl

/**
 * Nullable parts (charSet, recipientsInfo, responsibleInfo, fromSyncMethod, attachType) are mapped
 * through ?.let only when present, so null stays null. encrypted and signState are handed to their
 * mappers on every call.
 */
internal class FileInfoMapper : BaseMapper<FileInfo, FileInfoDecl>() {

    /**
     * These are created once per FileInfoMapper and shared by all its map calls. They are the
     * forward counterparts of the mappers held by ToController.
     */
    private val rightsTypeMapper = FileInfoRightsTypeMapper()
    private val encryptedTypeMapper = FileInfoEncryptedTypeMapper()
    private val signStateMapper = FileInfoSignStateMapper()
    private val charsetMapper = FileInfoCharsetMapper()
    private val recipientsInfoMapper = FileInfoRecipientsInfoMapper()
    private val responsibleInfoMapper = FileInfoResponsibleInfoMapper()
    private val flagTypeMapper = FileInfoFlagTypeMapper()
    private val fromSyncMethodMapper = FileInfoFromSyncMethodMapper()
    private val attachTypeMapper = FileInfoAttachTypeMapper()

    /**
     * Builds the declaration object by named arguments, and several names differ between sides:
     * formatSubVersion becomes formatSubversion, encrypted becomes encryptedType, dummyFileUrl
     * becomes dummyFileUrls and hasAdaptiveForm becomes isMobilePrintForm, with null turning into
     * false. syncState is narrowed with toShort, so only its low 16 bits survive; for example,
     * 70000 becomes 70000 - 65536 = 4464.
     */
    override fun map(it: FileInfo): FileInfoDecl =
        FileInfoDecl(
            guid = it.guid,
            id = it.id,
            redId = it.redId,
            attachOrder = it.attachOrder,
            attachId = it.attachId,
            redactionId = it.redactionId,
            sbisDiskId = it.sbisDiskId,
            inSS = it.inSS,
            diskObjectId = it.diskObjectId,
            catalogId = it.catalogId,
            cloudObjectId = it.cloudObjectId,
            cloudObjectName = it.cloudObjectName,
            cloudEventId = it.cloudEventId,
            cloudAttachId = it.cloudAttachId,
            cloudRedactionId = it.cloudRedactionId,
            fileName = it.fileName,
            title = it.title,
            size = it.size,
            isFolder = it.isFolder,
            folder = it.folder,
            creationDate = it.creationDate,
            modifyDate = it.modifyDate,
            fileHash = it.fileHash,
            rights = mutableMapOf<FileInfoRightsType, Boolean>().apply {
                // Each rights key is translated and its value copied into a mutableMapOf, which
                // keeps the source iteration order. If two source keys translate to the same
                // declared key, the one iterated last wins.
                it.rights.forEach { (rightsType, value) ->
                    this[rightsTypeMapper(rightsType)] = value
                }
            },
            docType = it.docType,
            docSubType = it.docSubType,
            formatVersion = it.formatVersion,
            formatSubversion = it.formatSubVersion,
            redactionsCount = it.redactionsCount,
            encryptedType = encryptedTypeMapper(it.encrypted),
            imageWidth = it.imageWidth,
            imageHeight = it.imageHeight,
            signsCount = it.signsCount,
            foreignSignsCount = it.foreignSignsCount,
            signState = signStateMapper(it.signState),
            localUrl = it.localUrl,
            viewUrl = it.viewUrl,
            previewUrl = it.previewUrl,
            previewUrls = it.previewUrls,
            dummyFileUrls = it.dummyFileUrl,
            relativeUrl = it.relativeUrl,
            profileId = it.profileId,
            syncState = it.syncState.toShort(),
            version = it.version,
            necessary = it.necessary,
            required = it.required,
            dummyRequired = it.dummyRequired,
            isMalware = it.isMalware,
            isLink = it.isLink,
            isFormalized = it.isFormalized,
            isOffice = it.isOffice,
            isUploading = it.isUploading,
            isAttached = it.isAttached,
            isLocalAttached = it.isLocalAttached,
            charSet = it.charSet?.let { charSetList -> charsetMapper(charSetList) },
            quality = it.quality,
            recipientsInfo = it.recipientsInfo?.let { recipientsInfo -> recipientsInfoMapper(recipientsInfo) },
            serviceDocument = it.serviceDocument,
            number = it.number,
            flags = HashMap<FileInfoFlagType, Boolean>().apply {
                // Flags go into a plain HashMap, so unlike rights their order is not kept. When
                // two flags translate to the same key, the last value written remains.
                it.flags.forEach { (flag, value) -> this[flagTypeMapper(flag)] = value }
            },
            responsibleInfo = it.responsibleInfo?.let { info -> responsibleInfoMapper(info) },
            fromSyncMethod = it.fromSyncMethod?.let { method -> fromSyncMethodMapper(method) },
            diskFileId = it.diskFileId,
            actions = it.actions,
            isHidden = it.isHidden,
            isMobilePrintForm = it.hasAdaptiveForm ?: false,
            docNum = it.docNum,
            attachType = it.attachType?.let { type -> attachTypeMapper(type) },
            downloadUrl = it.downloadUrl
        )

    /**
     * Reverses the outer mapping with the ToController variant of each nested mapper. Its map has
     * to stay field-for-field symmetric with the outer one so that a round trip keeps the data.
     */
    class ToController : BaseMapper<FileInfoDecl, FileInfo>() {

        // One reverse mapper per nested type, created with this ToController and reused for every
        // call.
        private val rightsTypeMapper = FileInfoRightsTypeMapper.ToController()
        private val encryptedTypeMapper = FileInfoEncryptedTypeMapper.ToController()
        private val signStateMapper = FileInfoSignStateMapper.ToController()
        private val charsetMapper = FileInfoCharsetMapper.ToController()
        private val recipientsInfoMapper = FileInfoRecipientsInfoMapper.ToController()
        private val responsibleInfoMapper = FileInfoResponsibleInfoMapper.ToController()
        private val flagTypeMapper = FileInfoFlagTypeMapper.ToController()
        private val fromSyncMethodMapper = FileInfoFromSyncMethodMapper.ToController()
        private val attachTypeMapper = FileInfoAttachTypeMapper.ToController()

        // previewUrls is copied into a new HashMap, syncState is widened back with toInt, and
        // isMobilePrintForm goes to hasAdaptiveForm. A null hasAdaptiveForm therefore comes back
        // as false after a round trip. Rights and flags are rebuilt with associateTo into
        // HashMaps, where a later duplicate translated key overwrites an earlier one. A Short
        // syncState widens without loss, so 4464 returns as 4464, not as the 70000 the generated
        // side may once have held.
        override fun map(it: FileInfoDecl): FileInfo =
            FileInfo(
                guid = it.guid,
                id = it.id,
                redId = it.redId,
                attachOrder = it.attachOrder,
                attachId = it.attachId,
                redactionId = it.redactionId,
                sbisDiskId = it.sbisDiskId,
                diskObjectId = it.diskObjectId,
                inSS = it.inSS,
                catalogId = it.catalogId,
                cloudObjectId = it.cloudObjectId,
                cloudObjectName = it.cloudObjectName,
                cloudEventId = it.cloudEventId,
                cloudAttachId = it.cloudAttachId,
                cloudRedactionId = it.cloudRedactionId,
                fileName = it.fileName,
                title = it.title,
                size = it.size,
                isFolder = it.isFolder,
                folder = it.folder,
                creationDate = it.creationDate,
                modifyDate = it.modifyDate,
                fileHash = it.fileHash,
                rights = it.rights.entries.associateTo(HashMap()) { (rightsType, value) ->
                    rightsTypeMapper(rightsType) to value
                },
                docType = it.docType,
                docSubType = it.docSubType,
                formatVersion = it.formatVersion,
                formatSubVersion = it.formatSubversion,
                redactionsCount = it.redactionsCount,
                encrypted = encryptedTypeMapper(it.encryptedType),
                imageWidth = it.imageWidth,
                imageHeight = it.imageHeight,
                signsCount = it.signsCount,
                foreignSignsCount = it.foreignSignsCount,
                signState = signStateMapper(it.signState),
                localUrl = it.localUrl,
                viewUrl = it.viewUrl,
                previewUrl = it.previewUrl,
                previewUrls = HashMap(it.previewUrls),
                dummyFileUrl = it.dummyFileUrls,
                relativeUrl = it.relativeUrl,
                profileId = it.profileId,
                syncState = it.syncState.toInt(),
                version = it.version,
                necessary = it.necessary,
                required = it.required,
                dummyRequired = it.dummyRequired,
                isMalware = it.isMalware,
                isLink = it.isLink,
                isFormalized = it.isFormalized,
                isOffice = it.isOffice,
                isUploading = it.isUploading,
                isAttached = it.isAttached,
                isLocalAttached = it.isLocalAttached,
                charSet = it.charSet?.let { charSet -> charsetMapper(charSet) },
                quality = it.quality,
                recipientsInfo = it.recipientsInfo?.let { recipientsInfo -> recipientsInfoMapper(recipientsInfo) },
                serviceDocument = it.serviceDocument,
                number = it.number,
                flags = it.flags.entries.associateTo(HashMap()) { (flag, value) -> flagTypeMapper(flag) to value },
                responsibleInfo = it.responsibleInfo?.let { info -> responsibleInfoMapper(info) },
                fromSyncMethod = it.fromSyncMethod?.let { method -> fromSyncMethodMapper(method) },
                diskFileId = it.diskFileId,
                actions = it.actions,
                isHidden = it.isHidden,
                docNum = it.docNum,
                attachType = it.attachType?.let { type -> attachTypeMapper(type) },
                downloadUrl = it.downloadUrl,
                hasAdaptiveForm = it.isMobilePrintForm
            )
    }
}
