/*
 * Turns an access-rights result into the list's UI models, one row per access right, with subject
 * name, department, photo data, localized type title and an editability flag. Both the editability
 * flag and the result's last flag depend on the user's own rights carried in the result. Photo
 * size and the current person's id are read lazily on the first mapping and then reused for the
 * mapper's lifetime.
 */
package ru.gardetra.sbis.attachments.access.list.data

import android.content.Context

import io.reactivex.functions.Function

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.attachments.access.isHigherWritePlus
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUiResult
import ru.gardetra.sbis.attachments.access.name
import ru.gardetra.sbis.attachments.generated.AccessRight
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.AccessRightsResult
import ru.gardetra.sbis.attachments.generated.AccessSubject
import ru.gardetra.sbis.attachments.generated.AccessSubjectType
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile.R as DesignProfileR
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class AccessRightsListVMMapper
@Inject constructor(
    private val context: Context,
    @Named("access_right_item_view_type_key")
    private val itemViewType: Int,
    private val loginInterface: LoginInterface
) : Function<AccessRightsResult, AccessRightsUiResult> {

    // Pixel size of a medium person photo, used to build photo URLs; resolved once.
    private val photoSize: Int by lazy {
        context.resources.getDimensionPixelSize(DesignProfileR.dimen.design_profile_person_view_size_m)
    }

    // Null when no account is logged in; because it is cached, an account switch after the first
    // read is not seen by this mapper.
    private val currentPersonId: String? by lazy {
        loginInterface.currentAccount?.personId
    }

    override fun apply(result: AccessRightsResult): AccessRightsUiResult {
        // Row id joins attachment id and subject uuid, e.g. attachId 7 and uuid U give "7_U"; a
        // missing department is shown as an empty string.
        val items = result.accessRights.map {
            AccessRightVM(
                id = "${it.attachId}_${it.subject.uuid}",
                itemViewType = itemViewType,
                rawModel = it,
                subjectName = it.subject.name,
                subjectDesc = it.subject.department ?: "",
                subjectPhotoData = getSubjectPhoto(it.subject),
                typeTitle = it.type.name(context),
                expireDateTime = it.expireDate,
                canChange = canEditRight(it, result.userRights),
            )
        }
        return AccessRightsUiResult(items, false, result.userRights.isHigherWritePlus)
    }

    // A right is editable only if the user holds write-plus or higher, the right is not FULL, and
    // it is not the user's own right.
    private fun canEditRight(right: AccessRight, type: AccessRightType): Boolean =
        type.isHigherWritePlus && right.type != AccessRightType.FULL && !isCurrentUserSubject(right.subject)

    private fun getSubjectPhoto(subject: AccessSubject): PhotoData = when (subject.type) {
        // A null or empty photo id yields no URL, leaving the initials stub built from the full
        // name.
        AccessSubjectType.PERSON -> PersonData(
            uuid = subject.uuid,
            photoUrl = subject.personPhotoId
                ?.takeIf(String::isNotEmpty)
                ?.let { UrlUtils.getPersonPhotoUrlByPhotoId(it, photoSize) },
            initialsStubData = InitialsStubData.InitialsHelper.createByFullName(subject.name)
        )
        AccessSubjectType.SUBDIVISION -> DepartmentData(subject.uuid)
    }

    // Compares the uuid's string form with the person id; with no current account this is always
    // false.
    private fun isCurrentUserSubject(subject: AccessSubject): Boolean =
        subject.uuid.toString() == currentPersonId
}
