package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext

import androidx.annotation.Px

import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType

/**
 * Расширения [DocFace], его свойств и других выходящих сущностей для него.
 */

/**
 * Получить ссылку на превью с нужным размером.
 *
 * @param sizePx размер в пикселях.
 *
 * @return специально сформированная ссылка на превью необходимого размера.
 */
private fun DocFace.getScaledPreviewUrl(@Px sizePx: Int) = url?.let {
    // A missing url gives a null photo. Width and height are both sizePx, so the preview is
    // requested square and scaled by its smaller side.
    PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
        it,
        sizePx,
        sizePx,
        PreviewerUrlUtil.ScaleMode.SCALING_BY_MIN_SIDE
    )
}

/**
 * Преобразовать [DocFace] в [PersonData].
 *
 * @param sizePx размер прписываемого аватара.
 * @return данные для изображения аватара.
 */
private fun DocFace.toPersonData(@Px sizePx: Int) = PersonData(
    uuid = uuid,
    photoUrl = getScaledPreviewUrl(sizePx),
    initialsStubData = personDecoration?.let {
        // Without personDecoration there is no initials stub, so the avatar relies on the photo
        // alone.
        InitialsStubData(
            initials = it.initials,
            initialsBackgroundColor = it.backgroundColorHex
        )
    }
)

/**
 * Преобразовать [DocFace] в [PhotoData].
 *
 * @param sizePx размер прписываемого аватара.
 * @return данные для изображения аватара.
 */
internal fun DocFace.prepareAvatarData(@Px sizePx: Int): PhotoData = when (type) {
    FaceType.PRIVATE_FACE -> {
        toPersonData(sizePx)
    }
    FaceType.DEPARTMENT -> {
        // The head face is appended after departmentFaces, so it always comes last in the persons
        // list.
        DepartmentData(
            uuid = departmentUuid,
            persons = (departmentFaces + headFace).map { it.toPersonData(sizePx) }
        )
    }
    FaceType.CONTRACTOR -> {
        // Contractors get no per-face data here: sizePx and url are not used.
        CompanyData(null)
    }
}

/**
 * Извлечь имя физического или юридического лица.
 *
 * @return имя физического или юридического лица.
 */
internal fun DocFace.prepareName(): String = when (type) {
    // Private faces and departments show the full name, while contractors show the short name.
    FaceType.PRIVATE_FACE, FaceType.DEPARTMENT -> fullName
    FaceType.CONTRACTOR -> shortName
}
