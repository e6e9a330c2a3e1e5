/*
 * Holds the bindable state of one executor row. The constructor derives the photo, folder
 * visibility, title and subtitle from a Face, and starts activity-status tracking for the face's
 * uuid. clear() drops the click action and photos and makes that tracking inactive.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import androidx.annotation.Px
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.faces.toPhotoData
import ru.gardetra.sbis.document.list.item.PersonActivityStatusLiveData
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import java.util.UUID

internal class DocumentExecutorItemViewModel(
    @Px photoSize: Int,
    face: Face,
    activityStatusConductor: ActivityStatusConductor
) : Cleanable {
    val id: UUID? = face.uuid
    /**
     * The action starts as an empty lambda, so a click before an action is assigned does nothing.
     * clear() puts the empty lambda back.
     */
    var actionOnExecutorClick = ObservableField<() -> Unit>({})
    val photoData = ObservableField<List<PhotoData>>(emptyList())
    val isPhotoVisible = ObservableField(false)
    val isFolderVisible = ObservableField(false)
    val title = ObservableField("")
    val subtitle = ObservableField("")
    private val activityStatusLiveData = PersonActivityStatusLiveData(activityStatusConductor)
    val activityStatus: LiveData<PersonActivityStatus> = activityStatusLiveData

    init {
        isPhotoVisible.set(face.type == FaceType.PRIVATE_FACE)
        isFolderVisible.set(face.type != FaceType.PRIVATE_FACE)
        if (face.type == FaceType.PRIVATE_FACE) photoData.set(listOf(face.toPhotoData(photoSize)))
        title.set(face.fullName)
        // For example, a department with three members gives "(3)" and one with no members gives
        // "". A contractor always gives "", and a private face with no department gives "" through
        // orEmpty.
        val subtitleValue = when (face.type) {
            FaceType.PRIVATE_FACE -> face.department
            FaceType.DEPARTMENT -> if (face.departmentFaces.isNotEmpty()) face.departmentFaces.size.let { "($it)" } else ""
            FaceType.CONTRACTOR -> ""
        }.orEmpty()
        subtitle.set(subtitleValue)
        // Status tracking starts only when the face has a uuid, which is set between the inactive
        // and active calls.
        face.uuid?.let {
            activityStatusLiveData.onInactive()
            activityStatusLiveData.setPersonUuid(it)
            activityStatusLiveData.onActive()
        }
    }

    /**
     * Очищает данные в объекте.
     */
    override fun clear() {
        actionOnExecutorClick.set({})
        photoData.set(emptyList())
        activityStatusLiveData.onInactive()
    }
}
