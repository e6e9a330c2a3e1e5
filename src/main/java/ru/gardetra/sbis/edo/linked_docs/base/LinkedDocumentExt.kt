/*
 * Converts a LinkedDocument into the LinkedDocItemData shown in the linked-documents list. Private
 * helpers each pull one display string or photo list from the document and its optional mainInfo,
 * returning an empty string or list when that part is missing, and toItemData assembles them.
 */
package ru.gardetra.sbis.edo.linked_docs.base

import org.apache.commons.lang3.StringUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.docflow.generated.MainInfo

private fun LinkedDocument.normalizeBrief(): String =
    StringUtils.normalizeSpace(brief)

/**
 * Adds a separating space only when comment1 is not blank; e.g. "" with "B" gives "B", and "A"
 * with a null comment5 gives "A".
 */
private fun LinkedDocument.buildComment(): String {
    val comment1 = mainInfo?.comment1 ?: ""
    val comment5 = mainInfo?.comment5
    return if (comment5 != null) {
        val space = if (comment1.isNotBlank()) " " else ""
        "$comment1$space$comment5"
    } else {
        comment1
    }
}

/**
 * Prefers the document date and falls back to the mainInfo term; if both are null the result is
 * empty, which hides the date in the item.
 */
private fun LinkedDocument.formatDate(): String =
    (date ?: mainInfo?.term)?.let { DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR) } ?: ""

private fun LinkedDocument.getHeaderTitle(): String =
    mainInfo?.header1?.title ?: ""

private fun LinkedDocument.getResponsibleName(): String =
    mainInfo?.responsible?.firstOrNull()?.face?.fullName ?: ""

private fun LinkedDocument.getPersonPhotos(): List<PhotoData> {
    val face = mainInfo?.responsible?.firstOrNull()?.face
    return when {
        face == null -> emptyList()
        // For a department, the photos are those of its member faces followed by its head face;
        // any other face type yields that face's single photo.
        face.type == FaceType.DEPARTMENT -> (face.departmentFaces + face.headFace).map { it.toPersonData() }
        else -> listOf(face.toPersonData())
    }
}

private fun LinkedDocument.getRegulationTitleWithSum(): String {
    // With a sum present, a title "X" and sum 100 give "X = 100"; a null mainInfo yields an empty
    // string.
    fun MainInfo.title(): String? = if (sum == null) {
        regulationTitle
    } else {
        "$regulationTitle = $sum"
    }
    return mainInfo?.title() ?: ""
}

private fun DocFace.toPersonData() = PersonData(uuid, url)

/**
 * Конвертация связанного документа [LinkedDocument] в элемент списка со связанными документами [LinkedDocItemData]
 */
internal fun LinkedDocument.toItemData(onClick: () -> Unit): LinkedDocItemData {
    val brief = normalizeBrief()
    val regulations = getRegulationTitleWithSum()
    val header: String
    val comment: String
    // Without a regulation string, the brief becomes the header and the comment stays empty;
    // otherwise both the header and the comment come from mainInfo.
    if (regulations.isBlank()) {
        header = brief
        comment = ""
    } else {
        header = getHeaderTitle()
        comment = buildComment()
    }
    return LinkedDocItemData(
        id = uuid,
        brief = brief,
        date = formatDate(),
        regulations = regulations,
        header = header,
        comment = comment,
        personName = getResponsibleName(),
        personPhotoDataList = getPersonPhotos(),
        onClick = onClick
    )
}
