/*
 * Holds the known properties of one attachment file: identifiers, cloud and disk references,
 * names, size, dates, rights, flags, encryption and signature state, URLs and sync state. It is
 * Parcelable through kotlinx.parcelize, which builds the parcel writing and reading from the
 * primary constructor, so every constructor property travels between Android components. All
 * properties are mutable vars with defaults, so an instance can be created empty and filled in
 * step by step. equals, hashCode and toString are written out by hand over the properties and must
 * be updated whenever a property is added or removed.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Информация о файле вложения
 */
@Parcelize
class FileInfo (
    var guid: UUID = UUID(0, 0) // идентификатор
	, var id: Long = 0 // числовой идентификатор
	, var redId: Long = 0 // идентификатор редакции (число)
	, var attachOrder: Long = 0 // порядок вложения
	, var attachId: UUID? = null // идентификатор вложения
	, var redactionId: UUID? = null // идентификатор редакции
	, var sbisDiskId: String? = null // идентификатор на диске
	, var inSS: Short = 0 // признак хранения в хранилище
	, var diskObjectId: String? = null // идентификатор объекта диска
	, var catalogId: UUID? = null // идентификатор каталога
	, var cloudObjectId: String? = null // идентификатор облачного объекта
	, var cloudObjectName: String? = null // имя облачного объекта
	, var cloudEventId: Long = 0 // идентификатор облачного события
	, var cloudAttachId: String? = null // облачный идентификатор вложения
	, var cloudRedactionId: String? = null // облачный идентификатор редакции
	, var fileName: String = "" // имя файла
	, var title: String = "" // заголовок
	, var size: Long? = null // размер файла в байтах
	, var isFolder: Boolean = false // признак папки
	, var folder: UUID? = null // папка
	, var creationDate: Date? = null // дата создания
	, var modifyDate: Date? = null // дата изменения
	, var fileHash: String? = null // хэш файла
	, var rights: HashMap<RightsType, Boolean> = HashMap<RightsType, Boolean>() // права на файл
	, var docType: String? = null // тип документа
	, var docSubType: String? = null // подтип документа
	, var formatVersion: String? = null // версия формата
	, var formatSubVersion: String? = null // подверсия формата
	, var redactionsCount: Int = 0 // число редакций
	, var encrypted: EncryptedType = EncryptedType.NOT_ENCRYPTED // состояние шифрования
	, var imageWidth: Int? = null // ширина изображения
	, var imageHeight: Int? = null // высота изображения
	, var signsCount: Int? = null // число подписей
	, var foreignSignsCount: Int? = null // число чужих подписей
	, var signState: SignStateEnum = SignStateEnum.NO_SIGNS // состояние подписей
	, var localUrl: String? = null // локальный путь или content uri
	, var viewUrl: String? = null // ссылка для просмотра
	, var previewUrl: String? = null // ссылка на превью
	, var previewUrls: HashMap<Int, String> = HashMap<Int, String>() // ссылки на превью по размеру
	, var dummyFileUrl: String? = null // ссылка на файл-заглушку
	, var relativeUrl: String? = null // относительная ссылка на файл
	, var profileId: String? = null // идентификатор профиля
	, var syncState: Int = 0 // состояние синхронизации
	, var version: Int = 0 // версия
	, var necessary: Boolean = false // признак обязательности
	, var required: Boolean = false // признак требуемого вложения
	, var dummyRequired: Boolean = false // требуется заглушка
	, var isMalware: Boolean? = null // признак вредоносного файла
	, var isLink: Boolean = false // признак ссылки
	, var isFormalized: Boolean = false // признак формализованного документа
	, var isOffice: Boolean = false // признак офисного документа
	, var isUploading: Boolean = false // идёт загрузка
	, var isAttached: Boolean = false // вложение прикреплено
	, var isLocalAttached: Boolean = false // вложение прикреплено локально
	, var charSet: CharSetList? = null // кодировка
	, var quality: Int? = null // качество
	, var serviceDocument: Boolean = false // служебный документ
	, var number: String? = null // номер
	, var flags: HashMap<FlagsType, Boolean> = HashMap<FlagsType, Boolean>() // флаги
	, var fromSyncMethod: FromSyncMethod? = null // метод синхронизации, давший запись
	, var diskFileId: String? = null // идентификатор файла на диске
	, var actions: Int = 0 // доступные действия
	, var isHidden: Boolean? = null // признак скрытого файла
	, var hasAdaptiveForm: Boolean? = null // есть адаптивная форма
	, var docNum: String? = null // номер документа
	, var downloadUrl: String? = null // ссылка для скачивания
	, var attachType: FileType? = null // вид файла вложения
	, var recipientsInfo: RecipientsInfo? = null // получатели зашифрованного файла
	, var responsibleInfo: ResponsibleInfo? = null // ответственный за редакцию
) : Parcelable
{

    // Structural equality over all constructor properties; a null or non-FileInfo argument gives
    // false, and because the class is final the is-check matches only FileInfo itself. Two
    // instances built with all defaults are equal: UUID(0, 0) matches, the maps are empty and
    // every nullable field is null.
    override fun equals(other: Any?): Boolean {
        // The && chain stops at the first mismatch, so the order of comparisons affects only
        // speed, not the result. Maps compare by entries, Date by its millisecond time, UUID by
        // its bits. RecipientsInfo does not override equals, so recipientsInfo matches only when
        // both are null or both point to the same instance.
        return other is FileInfo &&
            rights == other.rights &&
            encrypted == other.encrypted &&
            signState == other.signState &&
            charSet == other.charSet &&
            flags == other.flags &&
            fromSyncMethod == other.fromSyncMethod &&
            guid == other.guid &&
            id == other.id &&
            redId == other.redId &&
            attachOrder == other.attachOrder &&
            attachId == other.attachId &&
            redactionId == other.redactionId &&
            sbisDiskId == other.sbisDiskId &&
            inSS == other.inSS &&
            diskObjectId == other.diskObjectId &&
            catalogId == other.catalogId &&
            cloudObjectId == other.cloudObjectId &&
            cloudObjectName == other.cloudObjectName &&
            cloudEventId == other.cloudEventId &&
            cloudAttachId == other.cloudAttachId &&
            cloudRedactionId == other.cloudRedactionId &&
            fileName == other.fileName &&
            title == other.title &&
            size == other.size &&
            isFolder == other.isFolder &&
            folder == other.folder &&
            creationDate == other.creationDate &&
            modifyDate == other.modifyDate &&
            fileHash == other.fileHash &&
            docType == other.docType &&
            docSubType == other.docSubType &&
            formatVersion == other.formatVersion &&
            formatSubVersion == other.formatSubVersion &&
            redactionsCount == other.redactionsCount &&
            imageWidth == other.imageWidth &&
            imageHeight == other.imageHeight &&
            signsCount == other.signsCount &&
            foreignSignsCount == other.foreignSignsCount &&
            localUrl == other.localUrl &&
            viewUrl == other.viewUrl &&
            previewUrl == other.previewUrl &&
            previewUrls == other.previewUrls &&
            dummyFileUrl == other.dummyFileUrl &&
            relativeUrl == other.relativeUrl &&
            profileId == other.profileId &&
            syncState == other.syncState &&
            version == other.version &&
            necessary == other.necessary &&
            required == other.required &&
            dummyRequired == other.dummyRequired &&
            isMalware == other.isMalware &&
            isLink == other.isLink &&
            isFormalized == other.isFormalized &&
            isOffice == other.isOffice &&
            isUploading == other.isUploading &&
            isAttached == other.isAttached &&
            isLocalAttached == other.isLocalAttached &&
            quality == other.quality &&
            serviceDocument == other.serviceDocument &&
            number == other.number &&
            diskFileId == other.diskFileId &&
            actions == other.actions &&
            isHidden == other.isHidden &&
            hasAdaptiveForm == other.hasAdaptiveForm &&
            docNum == other.docNum &&
            downloadUrl == other.downloadUrl &&
            attachType == other.attachType &&
            recipientsInfo == other.recipientsInfo &&
            responsibleInfo == other.responsibleInfo
    }

    // Folds field hashes with the usual seed 17 and multiplier 31 in Int arithmetic. It covers
    // fewer fields than equals (attachType, recipientsInfo and responsibleInfo are left out);
    // objects equal under equals still hash alike, but any field added here must also be compared
    // in equals.
    override fun hashCode(): Int {
        // Non-zero seed, so leading fields whose hash is 0 still change the result.
        var result = 17
        // UUID.hashCode XORs the high and low halves of its bits, so the default UUID(0, 0) gives
        // 0 and result becomes 17 * 31 = 527.
        result = result * 31 + guid.hashCode()
        // Long.hashCode XORs the upper and lower 32 bits; the default 0 gives 0, so result is 527
        // * 31 = 16337.
        result = result * 31 + id.hashCode()
        // With the default 0: 16337 * 31 = 506447.
        result = result * 31 + redId.hashCode()
        // With the default 0: 506447 * 31 = 15699857.
        result = result * 31 + attachOrder.hashCode()
        // A null field contributes 0, so for the default null: 15699857 * 31 = 486695567.
        result = result * 31 + (attachId?.hashCode() ?: 0)
        // Overflow wraps silently: 486695567 * 31 = 15087562577 exceeds Int, leaving 15087562577 -
        // 4 * 2^32 = -2092306607 with a null redactionId. The sign and wrap are harmless for
        // hashing.
        result = result * 31 + (redactionId?.hashCode() ?: 0)
        result = result * 31 + (sbisDiskId?.hashCode() ?: 0)
        // Short.hashCode is the value itself, so inSS adds its raw number.
        result = result * 31 + inSS.hashCode()
        result = result * 31 + (diskObjectId?.hashCode() ?: 0)
        result = result * 31 + (catalogId?.hashCode() ?: 0)
        result = result * 31 + (cloudObjectId?.hashCode() ?: 0)
        result = result * 31 + (cloudObjectName?.hashCode() ?: 0)
        result = result * 31 + cloudEventId.hashCode()
        result = result * 31 + (cloudAttachId?.hashCode() ?: 0)
        result = result * 31 + (cloudRedactionId?.hashCode() ?: 0)
        // String hashes depend only on the characters, so fileName and title give the same value
        // in every run.
        result = result * 31 + fileName.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + (size?.hashCode() ?: 0)
        // Boolean.hashCode is 1231 for true and 1237 for false, so flipping a flag always changes
        // the result.
        result = result * 31 + isFolder.hashCode()
        result = result * 31 + (folder?.hashCode() ?: 0)
        // Date hashes from its millisecond time, so two Date objects for the same instant hash
        // alike.
        result = result * 31 + (creationDate?.hashCode() ?: 0)
        result = result * 31 + (modifyDate?.hashCode() ?: 0)
        result = result * 31 + (fileHash?.hashCode() ?: 0)
        result = result * 31 + (docType?.hashCode() ?: 0)
        result = result * 31 + (docSubType?.hashCode() ?: 0)
        result = result * 31 + (formatVersion?.hashCode() ?: 0)
        result = result * 31 + (formatSubVersion?.hashCode() ?: 0)
        result = result * 31 + redactionsCount.hashCode()
        result = result * 31 + (imageWidth?.hashCode() ?: 0)
        result = result * 31 + (imageHeight?.hashCode() ?: 0)
        result = result * 31 + (signsCount?.hashCode() ?: 0)
        result = result * 31 + (foreignSignsCount?.hashCode() ?: 0)
        result = result * 31 + (localUrl?.hashCode() ?: 0)
        result = result * 31 + (viewUrl?.hashCode() ?: 0)
        result = result * 31 + (previewUrl?.hashCode() ?: 0)
        // A map hash is the sum over entries of key hash XOR value hash, so insertion order does
        // not matter; here Int keys and String values give a run-independent value.
        result = result * 31 + previewUrls.hashCode()
        result = result * 31 + (dummyFileUrl?.hashCode() ?: 0)
        result = result * 31 + (relativeUrl?.hashCode() ?: 0)
        result = result * 31 + (profileId?.hashCode() ?: 0)
        result = result * 31 + syncState.hashCode()
        result = result * 31 + version.hashCode()
        result = result * 31 + necessary.hashCode()
        result = result * 31 + required.hashCode()
        result = result * 31 + dummyRequired.hashCode()
        result = result * 31 + (isMalware?.hashCode() ?: 0)
        result = result * 31 + isLink.hashCode()
        result = result * 31 + isFormalized.hashCode()
        result = result * 31 + isOffice.hashCode()
        result = result * 31 + isUploading.hashCode()
        result = result * 31 + isAttached.hashCode()
        result = result * 31 + isLocalAttached.hashCode()
        result = result * 31 + (quality?.hashCode() ?: 0)
        result = result * 31 + serviceDocument.hashCode()
        result = result * 31 + (number?.hashCode() ?: 0)
        result = result * 31 + (diskFileId?.hashCode() ?: 0)
        result = result * 31 + actions.hashCode()
        result = result * 31 + (isHidden?.hashCode() ?: 0)
        result = result * 31 + (hasAdaptiveForm?.hashCode() ?: 0)
        result = result * 31 + (docNum?.hashCode() ?: 0)
        result = result * 31 + (downloadUrl?.hashCode() ?: 0)
        // RightsType keys are enums, whose hash is identity-based, so this term can differ between
        // process runs.
        result = result * 31 + rights.hashCode()
        // Enum hashes are identity-based: this and the following enum terms make the final value
        // differ between runs, so it must not be stored or sent elsewhere.
        result = result * 31 + encrypted.hashCode()
        result = result * 31 + signState.hashCode()
        result = result * 31 + (charSet?.hashCode() ?: 0)
        result = result * 31 + flags.hashCode()
        result = result * 31 + (fromSyncMethod?.hashCode() ?: 0)
        // Every field is a var; changing any hashed field while the object is a HashMap key or
        // HashSet element leaves it in the wrong bucket, and lookups stop finding it.
        return result
    }

	// Lists name=value pairs in a fixed order; nulls print as null, Date uses Date.toString in the
	// default time zone and maps print as {key=value}. attachType, recipientsInfo and
	// responsibleInfo are not included.
	override fun toString(): String {
		return "FileInfo{guid=$guid" +
			",id=$id" +
			",redId=$redId" +
			",attachOrder=$attachOrder" +
			",attachId=$attachId" +
			",redactionId=$redactionId" +
			",sbisDiskId=$sbisDiskId" +
			",inSS=$inSS" +
			",diskObjectId=$diskObjectId" +
			",catalogId=$catalogId" +
			",cloudObjectId=$cloudObjectId" +
			",cloudObjectName=$cloudObjectName" +
			",cloudEventId=$cloudEventId" +
			",cloudAttachId=$cloudAttachId" +
			",cloudRedactionId=$cloudRedactionId" +
			",fileName=$fileName" +
			",title=$title" +
			",size=$size" +
			",isFolder=$isFolder" +
			",folder=$folder" +
			",creationDate=$creationDate" +
			",modifyDate=$modifyDate" +
			",fileHash=$fileHash" +
			",docType=$docType" +
			",docSubType=$docSubType" +
			",formatVersion=$formatVersion" +
			",formatSubVersion=$formatSubVersion" +
			",redactionsCount=$redactionsCount" +
			",imageWidth=$imageWidth" +
			",imageHeight=$imageHeight" +
			",signsCount=$signsCount" +
			",foreignSignsCount=$foreignSignsCount" +
			",localUrl=$localUrl" +
			",viewUrl=$viewUrl" +
			",previewUrl=$previewUrl" +
			",previewUrls=$previewUrls" +
			",dummyFileUrl=$dummyFileUrl" +
			",relativeUrl=$relativeUrl" +
			",profileId=$profileId" +
			",syncState=$syncState" +
			",version=$version" +
			",necessary=$necessary" +
			",required=$required" +
			",dummyRequired=$dummyRequired" +
			",isMalware=$isMalware" +
			",isLink=$isLink" +
			",isFormalized=$isFormalized" +
			",isOffice=$isOffice" +
			",isUploading=$isUploading" +
			",isAttached=$isAttached" +
			",isLocalAttached=$isLocalAttached" +
			",quality=$quality" +
			",serviceDocument=$serviceDocument" +
			",number=$number" +
			",diskFileId=$diskFileId" +
			",actions=$actions" +
			",isHidden=$isHidden" +
			",hasAdaptiveForm=$hasAdaptiveForm" +
			",docNum=$docNum" +
			",downloadUrl=$downloadUrl" +
			",rights=$rights" +
			",encrypted=$encrypted" +
			",signState=$signState" +
			",charSet=$charSet" +
			",flags=$flags" +
			",fromSyncMethod=$fromSyncMethod" +
			"}"
	}

}
