/*
 * Converts the recipient list from the repository into a PagedListResult of
 * EncryptionParticipantVM, one item per recipient in the same order. Every item gets the view type
 * given to the constructor. Its photo data combines the person id, a sized photo URL and initials
 * built from the owner name.
 */
package ru.gardetra.sbis.attachments.encryption.participants.data

import android.content.Context
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM
import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.mvp.data.model.PagedListResult

class EncryptionParticipantsVMMapper(private val context: Context,
                                     private val viewType: Int
) : Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> {

    /**
     * Pixel size of the medium profile person view, read from resources on first use and then
     * reused for every photo URL.
     */
    private val avatarSize by lazy {
        context.resources.getDimensionPixelSize(R.dimen.design_profile_person_view_size_m)
    }

    override fun apply(result: ArrayList<RecipientFace>): PagedListResult<EncryptionParticipantVM> {
        val vmList = ArrayList<EncryptionParticipantVM>(result.size)
        result.forEach {
            // The item id is personId converted to a string, so it identifies the person, not the
            // row position.
            vmList.add(EncryptionParticipantVM(it.personId.toString(), viewType, createPhotoData(it), it.owner, it.subdivision))
        }
        return PagedListResult(vmList, false)
    }

    private fun createPhotoData(recipientFace: RecipientFace): PhotoData {
        val personUuid = recipientFace.personId
        // With no photoId the URL stays null, while the initials stub is built from owner in every
        // case.
        val photoUrl = recipientFace.photoId?.let {
            UrlUtils.getPersonPhotoUrlByPhotoId(it, avatarSize)
        }
        val initialsStub = InitialsStubData.InitialsHelper.createByFullName(recipientFace.owner)
        return PersonData(personUuid, photoUrl, initialsStub)
    }
}
