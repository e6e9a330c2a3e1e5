/*
 * Turns a DocFace into a list item model for face selection, or null when the face has no name to
 * show, so callers using mapNotNull drop it. Department faces become department items with a
 * member count. Every other type becomes a person item with avatar data and a split name. The
 * avatar photo size is read from resources lazily and then reused for the life of this mapper.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceDepartmentItemModel
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FacePersonItemModel
import ru.gardetra.sbis.persons.PersonName

/**
 * Маппер моделей сотрудника из модели РС.
 */
@Reusable
internal class FaceItemModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : (DocFace) -> FaceItemModel? {

    /**
     * The resource lookup runs the first time a face with a photoId is mapped, not when the mapper
     * is constructed.
     */
    private val photoSizeLazy = lazy {
        resourceProvider.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_very_large_size)
    }

    private val photoSize by photoSizeLazy

    override fun invoke(face: DocFace): FaceItemModel? {
        // Only DEPARTMENT goes to the department branch; CONTRACTOR, PRIVATE_FACE and any other
        // type become person items.
        return if (face.type == FaceType.DEPARTMENT)
            toDepartmentItemModel(face) else toPersonItemModel(face)
    }

    private fun toDepartmentItemModel(face: DocFace): FaceDepartmentItemModel? {
        // An empty fullName gives null. The subtitle is the short name of the first head face, or
        // null when there is none. A missing departmentSize counts as 0 members.
        return if (face.fullName.isNotEmpty()) FaceDepartmentItemModel(
            face = face,
            id = face.uuid.toString(),
            title = face.fullName,
            subtitle = face.headFace.firstOrNull()?.shortName,
            membersCount = face.departmentSize ?: 0
        ) else null
    }

    private fun toPersonItemModel(face: DocFace): FacePersonItemModel? {
        // Contractors are titled by their short name and others by their full name; an empty title
        // gives null instead of an item.
        val fullName = if (face.type == FaceType.CONTRACTOR) face.shortName else face.fullName
        return fullName.takeIf(String::isNotEmpty)?.let {
            FacePersonItemModel(
                face = face,
                id = face.uuid.toString(),
                title = fullName,
                subtitle = face.department,
                personData = PersonData(
                    face.uuid,
                    face.photoId?.let { UrlUtils.getPhotoUrlById(it, photoSize) },
                    InitialsStubData.InitialsHelper.createByNameParts(face.surname, face.name)
                ),
                personName = face.toPersonName()
            )
        }
    }

    /**
     * Builds the name used for the person item: only private faces are split into parts, and other
     * types put their whole name in the last-name slot.
     */
    private fun DocFace.toPersonName(): PersonName {
        return when (this.type) {
            FaceType.DEPARTMENT -> PersonName("", this.fullName ?: "", "")
            FaceType.CONTRACTOR -> PersonName("", this.shortName ?: "", "")
            FaceType.PRIVATE_FACE -> {
                // The words are read as surname, first name, then middle name; for example "A B C"
                // gives first B, last A and middle C. A single word fills only the last name, and
                // words after the third are dropped.
                val split = this.fullName.trim().split("\\s+".toRegex())

                val first = split.getOrNull(1) ?: ""
                val last = split.getOrNull(0) ?: ""
                val middle = split.getOrNull(2) ?: ""
                PersonName(first, last, middle)
            }
            else -> PersonName("", this.fullName ?: "", "")
        }
    }
}
