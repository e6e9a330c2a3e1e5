/*
 * Builds and fills FileInfo attachment records from three sources: a content URI, a local File, or
 * disk document params. Each create method makes a new FileInfo and passes it to the matching fill
 * method, and a fill method can also update an existing object. For local sources it sets the
 * path, size and name, then reads only the image bounds through BitmapFactory. It swaps width and
 * height when the EXIF orientation is 90 or 270 degrees. fillImageSize reads EXIF through
 * localUrl, so each local fill method sets localUrl before calling it.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL
import androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270
import androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90
import androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION
import dagger.Reusable
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/** Фабрика [FileInfo] */
@Reusable
internal class FileInfoFactory @Inject constructor(
    private val fileUriUtil: FileUriUtil
) {
    
    /**
     *  Заполнить AttachmentInfo локальными данными о файле
     *
     * @param attachmentInfo Информация о вложении, сформированная из контента
     * @param contentUri Uri файла из content provider'a
     */
    fun fillWithContentUriParams(attachmentInfo: FileInfo, contentUri: String) {
        // info может быть null
        val info = fileUriUtil.getFileInfo(contentUri, withName = true, withSize = true)
        // localUrl is always overwritten, but size and fileName change only when the util returns
        // info, so a missing info keeps their previous values.
        attachmentInfo.apply {
            localUrl = contentUri
            info?.let {
                size = it.size.toLong()
                fileName = it.name ?: ""
            }
        }

        // A null result means the stream could not be opened, and the existing image size fields
        // are then left untouched.
        val opts = decodeBoundsFromContentUri(contentUri)
        if (opts != null) {
            fillImageSize(attachmentInfo, opts)
        }
    }

    /**
     * Заполнить AttachmentInfo данными о файле на диске.
     *
     * @param attachmentInfo Информация о вложении, сформированная из контента
     * @param diskDocumentParams Заполненные данные о файле на диске
     */
    fun fillWithDiskDocumentParams(attachmentInfo: FileInfo, diskDocumentParams: DiskDocumentParams) {
        attachmentInfo.apply {
            attachId = UUIDUtils.fromString(diskDocumentParams.id)
            redactionId = diskDocumentParams.extractVersionId()
            fileName = diskDocumentParams.name
            isFolder = diskDocumentParams.attributes.isFolder
            // A zero size from disk keeps whatever size the object already had instead of clearing
            // it.
            if (diskDocumentParams.attributes.size != 0L) {
                size = diskDocumentParams.attributes.size
            }
            // Encryption is only ever set here, never reset, so a FileInfo that is refilled keeps
            // an earlier encrypted value.
            if (diskDocumentParams.attributes.hasMyEncrypt) {
                encrypted = EncryptedType.CANNOT_DECRYPT
            }
            // Combined sign state: my sign plus foreign signs gives BOTH_SIGNS, mine only gives
            // MY_SIGN, foreign only gives FOREIGN_SIGN, and neither leaves signState unchanged.
            val hasForeignSigns = diskDocumentParams.attributes.foreignSignsCount != 0
            if (diskDocumentParams.attributes.hasMySign) {
                signState = if (hasForeignSigns) SignStateEnum.BOTH_SIGNS else SignStateEnum.MY_SIGN
            } else if (hasForeignSigns) {
                signState = SignStateEnum.FOREIGN_SIGN
            }
            if (hasForeignSigns) {
                foreignSignsCount = diskDocumentParams.attributes.foreignSignsCount
            }

            // && binds tighter than ||, so the current dummyRequired alone forces file display.
            // For example, isFromBuffer=true, isLink=false and dummyRequired=false give
            // needToShowAsFile=true and isLink=false.
            val needToShowAsFile = dummyRequired || diskDocumentParams.attributes.isFromBuffer && !diskDocumentParams.attributes.isLink
            isLink = !needToShowAsFile

            imageWidth = diskDocumentParams.attributes.imageWidth
            imageHeight = diskDocumentParams.attributes.imageHeight
        }
    }

    /**
     *  Заполнить AttachmentInfo локальными данными о файле
     *
     * @param attachmentInfo Информация о вложении, сформированная из файла
     * @param file Файл, который добавляем как вложение
     */
    fun fillWithFileParams(attachmentInfo: FileInfo, file: File) {
        attachmentInfo.apply {
            localUrl = file.absolutePath
            size = file.length()
            fileName = file.name
        }
        // Called even for non-image files: BitmapFactory then reports -1 bounds, which
        // fillImageSize turns into null sizes.
        fillImageSize(attachmentInfo, decodeBoundsFromFile(file))
    }

    private fun decodeBoundsFromContentUri(contentUri: String): BitmapFactory.Options? {
        // The stream is closed by use, and opts is returned even when decoding failed, carrying -1
        // dimensions.
        fileUriUtil.openInputSteam(Uri.parse(contentUri)).use { inputStream ->
            if (inputStream != null) {
                // Bounds-only decoding fills outWidth/outHeight without allocating pixel memory.
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeStream(inputStream, null, opts)
                return opts
            }
        }
        return null
    }

    private fun decodeBoundsFromFile(file: File): BitmapFactory.Options {
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, opts)
        return opts
    }

    private fun fillImageSize(attachmentInfo: FileInfo, opts: BitmapFactory.Options) {
        var imageWidth = opts.outWidth
        var imageHeight = opts.outHeight

        // A missing tag or missing EXIF source falls back to ORIENTATION_NORMAL, and an
        // IOException is logged and treated the same way, so sizes stay as decoded.
        val orientationInt = try {
            getExifInterface(attachmentInfo.localUrl)?.getAttributeInt(TAG_ORIENTATION, ORIENTATION_NORMAL) ?: ORIENTATION_NORMAL
        } catch (error: IOException) {
            error.printStackTrace()
            ORIENTATION_NORMAL
        }

        when (orientationInt) {
            // For example, a 4000x3000 bitmap with ROTATE_90 is stored as width 3000, height 4000.
            ORIENTATION_ROTATE_90, ORIENTATION_ROTATE_270 -> {
                val width = imageWidth
                imageWidth = imageHeight
                imageHeight = width
            }
        }
        // -1 означает, что размер определить не удалось
        attachmentInfo.apply {
            this.imageWidth = imageWidth.takeIf { it != -1 }
            this.imageHeight = imageHeight.takeIf { it != -1 }
        }
    }

    private fun getExifInterface(localUrl: String?): ExifInterface? = localUrl?.let { fileUri ->
        if (!fileUri.startsWith("content://")) {
            ExifInterface(fileUri)
        } else {
            fileUriUtil.openInputSteam(Uri.parse(fileUri)).use { inputStream ->
                inputStream?.let { ExifInterface(it) }
            }
        }
    }

    fun createFromContentUri(contentUri: String): FileInfo = FileInfo().apply {
        fillWithContentUriParams(this, contentUri)
    }

    fun createFromDiskDocument(diskDocumentParams: DiskDocumentParams): FileInfo = FileInfo().apply {
        // Local ids are copied first, then disk fields are filled, and title is set last from the
        // document name.
        diskDocumentParams.localIds?.let {
            id = it.id
            redId = it.redId
        }
        fillWithDiskDocumentParams(this, diskDocumentParams)
        title = diskDocumentParams.name
    }

    fun createFromFile(file: File): FileInfo = FileInfo().apply {
        fillWithFileParams(this, file)
    }

    /**
     * Takes the second '_'-separated segment of redactionId and runs it through validateUuid. A
     * NIL result becomes null, so "x_<uuid>" yields that uuid and a value without '_' yields null.
     */
    private fun DiskDocumentParams.extractVersionId(): UUID? = versionParams?.let { versionParams ->
        versionParams.redactionId?.split('_')
            ?.getOrNull(1)
            ?.let { UUIDUtils.validateUuid(it) }
            ?.takeIf { it != UUIDUtils.NIL_UUID }
    }
}
