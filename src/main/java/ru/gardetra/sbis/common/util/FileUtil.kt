package ru.gardetra.sbis.common.util

import java.util.Locale

/**
 * Вид файла по расширению его имени.
 */
object FileUtil {

    /** Вид файла. */
    enum class FileType {
        UNKNOWN, FILE, DIR, FOLDER, ALERT, LINK, URL,
        IMAGE, VIDEO, AUDIO, ARCHIVE, Z, P,
        PDF, DOC, XLS, PPT, TXT, XML, SQL, PY, DJVU, SABYDOC, ISB, SSB, SSBX,
        ODT, ODS, ODP, ODG, ODC, ODF, ODI, ODM, OTT, OTS, OTP, OTG, OTC, OTF, OTH, OTI
    }

    private val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "tif", "tiff", "svg")
    private val videoExtensions = setOf("mp4", "3gp", "mkv", "webm", "avi", "mov", "wmv", "flv", "m4v", "mpeg", "mpg")
    private val audioExtensions = setOf("mp3", "wav", "ogg", "oga", "m4a", "aac", "flac", "amr", "opus", "wma")
    private val archiveExtensions = setOf("zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz")
    private val groups = mapOf(
        "doc" to FileType.DOC, "docx" to FileType.DOC, "rtf" to FileType.DOC,
        "xls" to FileType.XLS, "xlsx" to FileType.XLS, "csv" to FileType.XLS,
        "ppt" to FileType.PPT, "pptx" to FileType.PPT,
        "htm" to FileType.URL, "html" to FileType.URL,
        "lnk" to FileType.LINK
    )
    private val notConvertibleToPdf = setOf(
        FileType.UNKNOWN, FileType.ARCHIVE, FileType.ALERT, FileType.FOLDER, FileType.URL, FileType.LINK,
        FileType.SQL, FileType.PY, FileType.AUDIO, FileType.VIDEO, FileType.SSB, FileType.SSBX, FileType.ISB
    )

    /** Расширение имени файла без точки ("" - если его нет); [lowerCase] - в нижнем регистре. */
    @JvmStatic
    @JvmOverloads
    fun getFileExtension(fileName: String?, lowerCase: Boolean = false): String {
        val name = fileName.orEmpty().substringAfterLast('/')
        val extension = if ('.' in name) name.substringAfterLast('.') else ""
        return if (lowerCase) extension.lowercase(Locale.ROOT) else extension
    }

    /** Вид файла по имени, ссылке или самому расширению. */
    @JvmStatic
    fun detectFileType(fileNameOrExtension: String?): FileType {
        val value = fileNameOrExtension.orEmpty()
        return detectFileTypeByExtension(if ('.' in value) getFileExtension(value) else value)
    }

    /** Вид файла по расширению (без точки). */
    @JvmStatic
    fun detectFileTypeByExtension(extension: String?): FileType {
        val ext = extension.orEmpty().removePrefix(".").lowercase(Locale.ROOT)
        return when {
            ext.isEmpty() -> FileType.UNKNOWN
            ext in imageExtensions -> FileType.IMAGE
            ext in videoExtensions -> FileType.VIDEO
            ext in audioExtensions -> FileType.AUDIO
            ext in archiveExtensions -> FileType.ARCHIVE
            else -> groups[ext]
                ?: FileType.values().firstOrNull { it.name.equals(ext, ignoreCase = true) && it !in categories }
                ?: FileType.UNKNOWN
        }
    }

    /** Расширение для вида файла с номером [typeId] (порядковый номер [FileType]); "" - если такого нет. */
    @JvmStatic
    fun getExtensionByTypeId(typeId: Int): String =
        FileType.values().getOrNull(typeId)?.takeIf { it !in categories }?.name?.lowercase(Locale.ROOT).orEmpty()

    /** Изображение ли файл. */
    @JvmStatic
    fun isImage(fileName: String?): Boolean = detectFileType(fileName) == FileType.IMAGE

    /** Установочный ли пакет Android файл. */
    @JvmStatic
    fun isApk(fileName: String?): Boolean = getFileExtension(fileName).equals("apk", ignoreCase = true)

    /** Можно ли получить из файла PDF. */
    @JvmStatic
    fun isConvertibleToPDF(fileName: String?): Boolean = detectFileType(fileName) !in notConvertibleToPdf

    /** Виды, которые не выводятся из расширения. */
    private val categories = setOf(
        FileType.UNKNOWN, FileType.FILE, FileType.DIR, FileType.FOLDER, FileType.ALERT,
        FileType.IMAGE, FileType.VIDEO, FileType.AUDIO, FileType.ARCHIVE
    )
}
