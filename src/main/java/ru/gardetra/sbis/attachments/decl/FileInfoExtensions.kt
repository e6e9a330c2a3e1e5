/*
 * Derives display facts about a FileInfo from its raw fields: a rights map, encryption and
 * signature enum states, a sync state number, URL strings and an action bitmask. Small predicates
 * such as isAccessDenied and isSignedByMe feed flags(), which collects them into an AttachmentFlag
 * set. canRename combines edit rights with the required, formalized and folder checks. Every
 * member only reads its inputs and keeps no state, so they can be called in any order.
 */
package ru.gardetra.sbis.attachments.decl

import java.util.EnumSet
import java.util.TreeMap

import ru.gardetra.sbis.attachments.generated.AttachmentActions
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag

/**
 * Возвращает список флагов для вложения.
 *
 * @param ignoredFlags флаги, которые нужно проигнорировать (не добавлять в финальный список)
 * @return список всех флагов вложения
 */
fun FileInfo.flags(ignoredFlags: Set<AttachmentFlag> = emptySet()): Set<AttachmentFlag> {
    // EnumSet keeps flags in enum declaration order, whatever order they are added in below.
    val flags = EnumSet.noneOf(AttachmentFlag::class.java)

    if (isAccessDenied()) {
        flags += AttachmentFlag.ACCESS_DENIED
    }

    if (isMalware == true) {
        flags += AttachmentFlag.MALWARE
    }

    if (isEncrypted) {
        flags += AttachmentFlag.ENCRYPTED
    }

    if (isSignedByOthers()) {
        flags += AttachmentFlag.SIGNED_BY_OTHERS
    }

    if (isSignedByMe()) {
        flags += AttachmentFlag.SIGNED_BY_ME
    }

    if (isSignedPreviousRedaction()) {
        flags += AttachmentFlag.SIGNED_PREVIOUS_REDACTION
    }

    if (syncState == 512) {
        flags += AttachmentFlag.DELETED
    }

    // Ignored flags are removed last, so a caller can drop any flag, ACCESS_DENIED included,
    // without touching the checks above.
    flags -= ignoredFlags

    return flags
}


val FileInfo.attachmentId
    get() = AttachmentId(
        id = id,
        redId = redId,
        attachId = attachId,
        redactionId = redactionId,
        cloudAttachId = cloudAttachId,
        cloudRedactionId = cloudRedactionId,
        diskObjectId = diskObjectId,
        cloudObjectId = cloudObjectId,
        sbisDiskId = sbisDiskId,
    )

val FileInfo.canDelete
    get() = rights[RightsType.CAN_DELETE] == true

val FileInfo.canEdit
    get() = rights[RightsType.CAN_EDIT] == true

val FileInfo.canRead
    get() = rights[RightsType.CAN_READ] == true

val FileInfo.canRename
    get() = canEdit && isNotRequired() && isNotFormalized() &&
            (isFolder || title.equals(fileName, true))

val FileInfo.canDecryptCanonical
    get() = encrypted == EncryptedType.CAN_DECRYPT

val FileInfo.canViewWithDecrypt
    get() = (encrypted == EncryptedType.CAN_DECRYPT) || (encrypted == EncryptedType.CANNOT_DECRYPT)

fun canonicalUri(uri: String?): String? {
    return when {
        uri.isNullOrEmpty() -> null
        uri.contains("content://", true) -> uri
        else -> "file://$uri"
    }
}

val FileInfo.canonicalViewUri
    get() = canonicalUri(viewUrl)

val FileInfo.canonicalLocalUri
    get() = canonicalUri(localUrl)

/**
 * "archive.tar.gz" gives "gz"; a name without a dot gives "".
 */
val FileInfo.extension
    get() = fileName.substringAfterLast('.', "")

val FileInfo.foreignSignsCountCrutch
    get() = (foreignSignsCount ?: 0).takeIf { it != 0 } ?: if (isSignedByOthers()) 1 else 0

fun FileInfo.isMaxRights() = rights[RightsType.MAX] == true

fun FileInfo.isNotFolder() =
    !isFolder

fun FileInfo.isNotMalware() =
    isMalware != true

fun FileInfo.isNotFormalized() =
    !isFormalized

fun FileInfo.isNotRequired() =
    !required

fun FileInfo.isAccessDenied() =
    !canRead && !isMaxRights()

fun FileInfo.isNotEncrypted() = !isEncrypted

val FileInfo.isEncrypted
    get() = encrypted != EncryptedType.NOT_ENCRYPTED && encrypted != EncryptedType.CAN_ENCRYPT

val FileInfo.isSigned
    get() = signState != SignStateEnum.NO_SIGNS && signState != SignStateEnum.NOT_VALID_SIGN

fun FileInfo.isSignedByOthers() =
    (signState == SignStateEnum.FOREIGN_SIGN) || (signState == SignStateEnum.BOTH_SIGNS)


fun FileInfo.isSignedByMe() =
    (signState == SignStateEnum.MY_SIGN) || (signState == SignStateEnum.BOTH_SIGNS)


fun FileInfo.isSignedPreviousRedaction() =
    signState == SignStateEnum.PREVIOUS_REDACTION_SIGN

/**
 * Возвращает ссылки на превью, отсортированные по ключу.
 */
fun FileInfo.sortedPreviewUrls(): TreeMap<Int, String> {
    return TreeMap(previewUrls)
}

/**
 * Проверяет, доступно ли дейсвие для вложения.
 *
 * @param action действие действие.
 * @return `true` если действие доступно.
 */
fun FileInfo.isAllowedAction(action: AttachmentActions): Boolean {
    // Each action is read from the bit at its ordinal: ordinal 3 checks the bit with value 8.
    // Reordering the enum changes which bit is tested.
    return 0 != (actions and (1 shl action.ordinal))
}
