package ru.gardetra.sbis.edo.passage.presentation.vm.mapper

import androidx.annotation.Px
import java.util.Locale
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.PreviewerUrlUtil.ScaleMode
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.edo.passage.base.illegalState

/**
 * Функции отображения исполнителей.
 *
 * @see DocFace
 */

/**
 * Получить данные для установки фото/заглушки исполнителя.
 *
 * @param avatarSize в пикселях
 */
private fun DocFace.toPhotoData(@Px avatarSize: Int): PhotoData? = when (type) {
    // A department becomes one entry whose faces are its member faces followed by the head face.
    FaceType.DEPARTMENT -> DepartmentData(
        departmentUuid,
        (departmentFaces + headFace).map { it.toPersonData(avatarSize) }
    )
    FaceType.PRIVATE_FACE -> toPersonData(avatarSize)
    // Contractors have no photo data, and avatarData drops them, so the avatar list can be shorter
    // than the face list.
    FaceType.CONTRACTOR -> null
}

/**
 * Получить массив данных для установки изображения исполнителей из списка исполнителей.
 *
 * @param avatarSize размер аватара в пикселях
 *
 * @return массив данных для установки изображения исполнителей
 */
internal fun List<DocFace>.avatarData(@Px avatarSize: Int): ArrayList<PhotoData> =
    this
        .mapNotNull { it.toPhotoData(avatarSize) }
        .toCollection(arrayListOf())

/**
 * Получить масштабированную папрамерами [avatarSize] url аватара.
 *
 * @param avatarSize размер аватара в пикселях
 *
 * @return масштабированный URL аватара
 */
private fun DocFace.scaledPhotoUrl(@Px avatarSize: Int): String? {
    // With no URL, photoUrl is null. Otherwise the previewer URL is rescaled to an avatarSize
    // square, scaled by the shorter side.
    return url?.let {
        PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
            it,
            avatarSize,
            avatarSize,
            ScaleMode.SCALING_BY_MIN_SIDE
        )
    }
}

/**
 * Получить данные для установки фото/заглушки лица.
 *
 * @param avatarSize в пикселях
 */
internal fun DocFace.toPersonData(@Px avatarSize: Int) =
    PersonData(
        uuid = this.uuid,
        photoUrl = this.scaledPhotoUrl(avatarSize),
        initialsStubData = personDecoration?.let {
            InitialsStubData(
                initials = it.initials,
                initialsBackgroundColor = it.backgroundColorHex,
            )
        }
    )

/**
 * Получить описание списка лиц для отображения в списке.
 *
 * @return описание лиц для отображения в списке
 */
internal fun List<DocFace>.desc(): String =
    when (size) {
        0 -> ""
        // Three faces give "<first> (+2)". Only the first face is named.
        1 -> first().desc()
        else -> String.format(
            Locale.getDefault(),
            "%s (+%d)", first().desc(), size - 1
        )
    }

/**
 * Получить описание лица для отображения в списке.
 *
 * @return описание лица для отображения в списке
 */
private fun DocFace.desc(): String =
    when (type) {
        FaceType.DEPARTMENT -> fullName
        FaceType.PRIVATE_FACE -> fullName
        // Contractors are shown by short name, while departments and private faces use the full
        // name.
        FaceType.CONTRACTOR -> shortName
        else -> illegalState("Unexpected face type $type", fullName)
    }
