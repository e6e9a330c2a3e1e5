package ru.gardetra.sbis.inout.create.common

import androidx.annotation.Px
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile.person.data.CompanyData
import ru.gardetra.sbis.design.profile.person.data.DepartmentData
import ru.gardetra.sbis.design.profile.person.data.InitialsStubData
import ru.gardetra.sbis.design.profile.person.data.PersonData
import ru.gardetra.sbis.design.profile.person.data.PhotoData
import ru.gardetra.sbis.design.profile.util.PersonNameTemplate
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType

/**
 * Форматирует имя с фамилией этого [DocFace] согласно его типу и переданному [формату][format].
 *
 * @receiver [DocFace]
 * @param format Тип отображения фио из профиля сотрудника.
 *
 * @return Строку, содержащую имя с фамилией или название, согласно указанному типу.
 * Если у лица типа [FaceType.PRIVATE_FACE] нет имени, возвращается его полное имя.
 */
fun DocFace.formatFaceName(format: PersonNameTemplate): String {
    // The when has no else branch, so it must cover every FaceType, and a new type has to get its
    // own branch here.
    return when (type) {
        FaceType.PRIVATE_FACE -> {
            // An empty first name falls back to fullName instead of formatting the surname with an
            // empty name.
            if (name.isEmpty()) {
                fullName
            } else {
                format.format(surname, name)
            }
        }
        FaceType.DEPARTMENT, FaceType.CONTRACTOR -> shortName
    }
}

/**
 * Возвращает url фото пользователя по его идентификатору.
 *
 * @param photoId Строка идентификатора фото, полученная из СБИС.
 * @param widthHint Желаемая ширина изображения.
 *
 * @return URL фотографии заданной ширины, либо null, если идентификатор фотографии не определен или пуст.
 */
fun getPhotoUrlByPhotoId(photoId: String?, @Px widthHint: Int): String? {
    // An empty id is treated like null, so no URL is built and null is returned.
    return photoId?.takeIf { it.isNotEmpty() }
        ?.let { UrlUtils.getPhotoUrlById(it, widthHint) }
}

/**
 * Преобразует [DocFace] в [PhotoData] в зависимости от его типа.
 *
 * @receiver [DocFace]
 * @param widthHint Желаемая ширина изображения.
 *
 * @return [PhotoData] с url фото, полученным через [getPhotoUrlByPhotoId], и данными заглушки с инициалами.
 */
internal fun DocFace.toPhotoData(@Px widthHint: Int): PhotoData {
    return when (type) {
        FaceType.PRIVATE_FACE -> {
            val stubData = personDecoration?.run { InitialsStubData(initials, backgroundColorHex) }
            // A uuid is passed only when photoId is present. Without it, PersonData carries just
            // the initials stub.
            photoId?.let { PersonData(uuid, getPhotoUrlByPhotoId(it, widthHint), stubData) }
                ?: PersonData(initialsStubData = stubData)
        }
        FaceType.DEPARTMENT -> {
            val persons = departmentFaces.map { staff ->
                val stubData = staff.personDecoration?.run { InitialsStubData(initials, backgroundColorHex) }
                PersonData(staff.uuid, getPhotoUrlByPhotoId(staff.photoId, widthHint), stubData)
            }
            DepartmentData(departmentUuid, persons)
        }
        // A contractor keeps its uuid even without a photo, unlike a private face.
        FaceType.CONTRACTOR -> photoId?.let { CompanyData(uuid, getPhotoUrlByPhotoId(it, widthHint)) }
            ?: CompanyData(uuid)
    }
}
