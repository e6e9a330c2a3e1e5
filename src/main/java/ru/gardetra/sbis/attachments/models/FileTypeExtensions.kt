package ru.gardetra.sbis.attachments.models

import java.util.EnumSet
import ru.gardetra.sbis.common.util.FileUtil.FileType

/**
 * Коллекция типов, для которых не поддерживается конвертация в pdf.
 */
val NOT_CONVERTIBLE_TO_PDF_TYPES: List<FileType> = listOf(
    FileType.UNKNOWN,
    FileType.ARCHIVE,
    FileType.ALERT,
    FileType.FOLDER,
    FileType.URL,
    FileType.LINK,
    FileType.SQL,
    FileType.PY,
    FileType.AUDIO,
    FileType.VIDEO,
    FileType.SSB,
    FileType.SSBX,
    FileType.ISB
)

/**
 * Коллекция типов, для которых не поддерживается формат preview.
 */
val IGNORED_PREVIEW_FORMAT: EnumSet<FileType> =
    EnumSet.of(
        FileType.AUDIO,
        FileType.ARCHIVE,
        FileType.ODT,
        FileType.DJVU,
        FileType.ODC,
        FileType.ODF,
        FileType.ODG,
        FileType.ODI,
        FileType.ODM,
        FileType.ODP,
        FileType.ODS,
        FileType.OTC,
        FileType.OTF,
        FileType.OTG,
        FileType.OTH,
        FileType.OTI,
        FileType.OTP,
        FileType.OTS,
        FileType.OTT,
        FileType.SQL,
        FileType.FOLDER,
        FileType.LINK,
        FileType.ALERT,
        FileType.UNKNOWN
    )

/**
 * Можно ли конвертировать док в pdf.
 */
fun FileType.isConvertibleToPDF(): Boolean = !NOT_CONVERTIBLE_TO_PDF_TYPES.contains(this)

/**
 * Можно ли показывать превью.
 */
fun FileType.isPreviewType(): Boolean = !IGNORED_PREVIEW_FORMAT.contains(this)

/**
 * Можно ли показывать тэг на файле.
 */
fun FileType.isPreviewTypeWithTagIcon(): Boolean =
    this.isPreviewType() && this != FileType.IMAGE && this != FileType.VIDEO
