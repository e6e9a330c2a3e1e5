/*
 * Supplies recipient contact models for the message panel. In SEND_MESSAGE mode it delegates to
 * the communicator recipients interactor. In other modes it reads faces from the faces repository
 * and maps each face to a ContactVM. The mode is read on each call.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.PersonName

class DocumentMessagePanelRecipientsInteractor(
    private val communicatorMessagePanelRecipientsInteractor: MessagePanelRecipientsInteractor,
    private val facesRepository: FacesRepository,
    private val provideMessagePanelMode: () -> MessagePanelMode
) : MessagePanelRecipientsInteractor {

    override fun checkAllMembersSelected(dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean {
        // Returns false in every mode and for any input, without looking at the dialog or the
        // selection.
        return false
    }

    override fun loadRecipientModels(uuidList: List<UUID>): Maybe<List<ContactVM>> {
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorMessagePanelRecipientsInteractor.loadRecipientModels(uuidList)
            }
            else -> {
                // The read runs on the IO scheduler and the mapping runs on the Android main
                // thread. The result is turned into a Maybe to match the interface.
                facesRepository.read(uuidList).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        toContactModels(it)
                    }.toMaybe()
            }
        }
    }

    private fun toContactModels(faceList: List<Face>): List<ContactVM> {
        // Keeps the input order and preallocates one slot per face.
        val list = ArrayList<ContactVM>(faceList.size)
        for (face in faceList) {
            val contactModel = ContactVM()
            // Each face must have a uuid, or the !! throws and the whole mapping fails.
            contactModel.uuid = face.uuid!!
            contactModel.rawPhoto = face.url
            // A null patronymic becomes "", while name and surname are passed as they are.
            contactModel.name = PersonName(face.name, face.surName, face.patronymic ?: "")
            // The secondary line data1 is the full name for departments and the short name for
            // contractors. It is left unset for other types.
            when (face.type) {
                FaceType.DEPARTMENT -> {
                    contactModel.data1 = face.fullName
                }
                FaceType.CONTRACTOR -> {
                    contactModel.data1 = face.shortName
                }
                else -> {
                }
            }
            list.add(contactModel)
        }
        return list
    }
}
