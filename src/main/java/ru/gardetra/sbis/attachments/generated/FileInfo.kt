package ru.gardetra.sbis.attachments.generated

import java.util.UUID

/**
 * Информация о файле вложения
 */
class FileInfo (
    var attachId: UUID? = null // идентификатор вложения
	, var redactionId: UUID? = null // идентификатор редакции
	, var fileName: String = "" // имя файла
	, var size: Long = 0 // размер файла в байтах
	, var localUrl: String? = null // локальный путь или content uri
	, var relativeUrl: String? = null // относительная ссылка на файл
	, var downloadUrl: String? = null // ссылка для скачивания
	, var folder: Boolean = false // признак папки
	, var link: Boolean = false // признак ссылки
	, var imageWidth: Int = 0 // ширина изображения
	, var imageHeight: Int = 0 // высота изображения
	, var isMalware: Boolean? = null // признак вредоносного файла
) 
{

    override fun equals(other: Any?): Boolean {
        return other is FileInfo &&
            attachId == other.attachId &&
            redactionId == other.redactionId &&
            fileName == other.fileName &&
            size == other.size &&
            localUrl == other.localUrl &&
            relativeUrl == other.relativeUrl &&
            downloadUrl == other.downloadUrl &&
            folder == other.folder &&
            link == other.link &&
            imageWidth == other.imageWidth &&
            imageHeight == other.imageHeight &&
            isMalware == other.isMalware
    }

    override fun hashCode(): Int {
        return (((((((((((527 + (attachId?.hashCode() ?: 0)) * 31 + (redactionId?.hashCode() ?: 0)) * 31 + fileName.hashCode()) * 31 + size.hashCode()) * 31 + (localUrl?.hashCode() ?: 0)) * 31 + (relativeUrl?.hashCode() ?: 0)) * 31 + (downloadUrl?.hashCode() ?: 0)) * 31 + folder.hashCode()) * 31 + link.hashCode()) * 31 + imageWidth) * 31 + imageHeight) * 31 + (isMalware?.hashCode() ?: 0)
    }

	override fun toString(): String {
		return "FileInfo{attachId=$attachId" +
			",redactionId=$redactionId" +
			",fileName=$fileName" +
			",size=$size" +
			",localUrl=$localUrl" +
			",relativeUrl=$relativeUrl" +
			",downloadUrl=$downloadUrl" +
			",folder=$folder" +
			",link=$link" +
			",imageWidth=$imageWidth" +
			",imageHeight=$imageHeight" +
			",isMalware=$isMalware" +
			"}"
	}

}
