/*
 * Extension helpers that turn a Face into display data. They produce either a formatted name or
 * the photo model that matches the face type. Both when-expressions branch on FaceType. Photo URLs
 * are built only through getPhotoUrlByPhotoId, which drops missing or empty ids before asking
 * UrlUtils.
 */
package ru.gardetra.sbis.document.faces

import androidx.annotation.Px
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import java.util.UUID

fun Face.formatFaceName(format: PersonNameTemplate): String {
    return when (type) {
        FaceType.PRIVATE_FACE -> {
            // A private face with an empty first name falls back to fullName instead of passing an
            // empty name to the template.
            if (name.isEmpty()) {
                fullName
            } else {
                format.format(surName, name)
            }
        }
        // Departments and contractors ignore the template and always use shortName.
        FaceType.DEPARTMENT,
        FaceType.CONTRACTOR -> shortName
    }
}

/**
 * The UUID is passed on as its string form, so a null UUID yields a null URL.
 */
fun getPhotoUrlByImageId(uuid: UUID?, @Px size: Int): String? = getPhotoUrlByPhotoId(uuid?.toString(), size)

fun getPhotoUrlByPhotoId(photoId: String?, @Px size: Int): String? {
    // Both null and "" give null without calling UrlUtils, so callers can pass raw optional ids.
    return photoId?.takeIf(String::isNotEmpty)?.let { UrlUtils.getPhotoUrlById(it, size) }
}

fun Face.toPhotoData(@Px personPhotoSize: Int): PhotoData {
    return when(type) {
        // A null photoId builds PersonData without uuid or photoUrl, keeping only the initials
        // stub. An empty-string photoId still sets uuid but gives a null photoUrl.
        FaceType.PRIVATE_FACE -> photoId?.let { id ->
            PersonData(
                uuid = uuid,
                photoUrl = getPhotoUrlByPhotoId(id, personPhotoSize),
                initialsStubData = decoration?.run {
                    InitialsStubData(
                        initials = initials,
                        initialsBackgroundColor = backgroundColorHex
                    )
                }
            )
        } ?: PersonData(
            initialsStubData = decoration?.run {
                InitialsStubData(
                    initials = initials,
                    initialsBackgroundColor = backgroundColorHex
                )
            }
        )
        // Uses departmentUuid rather than uuid, and builds one PersonData per entry of
        // departmentFaces, each with its own photo and initials.
        FaceType.DEPARTMENT -> DepartmentData(
            uuid = departmentUuid,
            persons = departmentFaces.map { face ->
                PersonData(
                    uuid = face.uuid,
                    photoUrl = getPhotoUrlByPhotoId(face.photoId, personPhotoSize),
                    initialsStubData = face.decoration?.run {
                        InitialsStubData(
                            initials = initials,
                            initialsBackgroundColor = backgroundColorHex
                        )
                    }
                )
            }
        )
        // With no photoId the company data carries only the uuid.
        FaceType.CONTRACTOR -> photoId?.let { id ->
            CompanyData(
                uuid = uuid,
                photoUrl = getPhotoUrlByPhotoId(id, personPhotoSize)
            )
        } ?: CompanyData(uuid = uuid)
    }
}
