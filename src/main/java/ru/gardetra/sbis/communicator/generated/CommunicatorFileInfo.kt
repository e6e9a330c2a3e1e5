package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments.generated.SignStateEnum

/**
 * Файл вложения сообщения.
 */
class CommunicatorFileInfo(
    var id: Long = 0, // числовой идентификатор
    var redId: Long = 0, // идентификатор редакции (число)
    var attachId: UUID? = null, // идентификатор вложения
    var redactionId: UUID? = null, // идентификатор редакции
    var cloudAttachId: String? = null, // облачный идентификатор вложения
    var cloudRedactionId: String? = null, // облачный идентификатор редакции
    var diskObjectId: String? = null, // идентификатор объекта диска
    var cloudObjectId: String? = null, // идентификатор облачного объекта
    var sbisDiskId: String? = null, // идентификатор на диске
    var fileName: String = "", // имя файла
    var title: String = "", // заголовок
    var size: Long? = null, // размер файла в байтах
    var isFolder: Boolean? = null, // признак папки
    var rights: HashMap<RightsType, Boolean> = HashMap(), // права на файл
    var encrypted: EncryptedType = EncryptedType.NOT_ENCRYPTED, // состояние шифрования
    var imageWidth: Int? = null, // ширина изображения
    var imageHeight: Int? = null, // высота изображения
    var foreignSignsCount: Int? = null, // число чужих подписей
    var signState: SignStateEnum = SignStateEnum.NO_SIGNS, // состояние подписей
    var localUrl: String? = null, // локальный путь или content uri
    var previewUrl: String? = null, // ссылка на превью
    var previewUrls: HashMap<Int, String> = HashMap(), // ссылки на превью по размеру
    var syncState: Int = 0, // состояние синхронизации
    var isMalware: Boolean? = null // признак вредоносного файла
) : Parcelable {

    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    override fun toString(): String = "CommunicatorFileInfo{}"

    companion object CREATOR : Parcelable.Creator<CommunicatorFileInfo> {
        override fun createFromParcel(parcel: Parcel) = CommunicatorFileInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CommunicatorFileInfo>(size)
    }
}
