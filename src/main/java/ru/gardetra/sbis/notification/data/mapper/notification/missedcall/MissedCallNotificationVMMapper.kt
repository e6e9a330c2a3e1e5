/*
 * Maps a missed-call notification's JSON into its view model. mapViewModel reads the caller's
 * title, person id, phone and avatar, then sets either the bare phone or an employee entry with
 * photo and initials. It then picks the click action: candidates open the web URL in the document
 * viewer, and other callers with a person id open a person card. Last, it adds a call button when
 * createCallButton accepts the phone. The button's action dials through the call provider and
 * passes the caller id only for non-candidates.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.missedcall

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.validator.HomePhoneWithCodeValidator
import ru.gardetra.sbis.common.util.validator.PhoneValidator
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.missedcall.ContactOwnerType
import ru.gardetra.sbis.notification.data.viewmodel.missedcall.MissedCallNotificationVM
import ru.gardetra.sbis.notification.view.employee.EmployeeVM
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory

/**
 * Маппер для верстки уведомления "Пропущенный звонок"
 */
internal class MissedCallNotificationVMMapper(
    context: Context,
    private val callActivityProvider: CallActivityProvider?,
    private val personCardFactory: PersonCardIntentFactory?,
    private val docWebViewerFeature: DocWebViewerFeature,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<MissedCallNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): MissedCallNotificationVM {
        return MissedCallNotificationVM(uuid)
    }

    override fun mapViewModel(vm: MissedCallNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        val callerTitle = jsonViewModel.getAsStringNonEmpty("callerTitle")
        val callerPersonUid = jsonViewModel.getAsStringNonEmpty("callerPersonUid")
        // callerUuid is null when the person uid is missing or empty.
        val callerUuid = callerPersonUid?.let { UUIDUtils.fromString(it) }
        val callerPhone = jsonViewModel.getAsString("callerPhone")
        val callerPhotoUrl = getCallerPhotoUrl(jsonViewModel)
        // Only the CANDIDATE contact owner type switches to the document-link behaviour.
        val isRecruitmentCandidate = ContactOwnerType.fromValue(jsonViewModel.getAsString("contactOwnerType")) === ContactOwnerType.CANDIDATE
        // With neither a title nor a photo URL, only the phone is set and callerData is left
        // untouched.
        if (callerTitle.isNullOrEmpty() && callerPhotoUrl.isNullOrEmpty()) {
            vm.phone = callerPhone
        } else {
            val personData = PersonData(
                callerUuid,
                callerPhotoUrl,
                callerTitle?.let { InitialsStubData.InitialsHelper.createByFullName(it) }
            )
            vm.callerData = EmployeeVM(
                personData,
                callerTitle,
                callerPhone
            )
        }
        when {
            // Branch order matters: a candidate gets the document link even when it has a person
            // id, so the person-card branch is never reached for it.
            isRecruitmentCandidate -> vm.clickAction = vm.webUrl?.let { Runnable { openDocumentLink(it) } }
            callerUuid != null -> {
                val personCardFactory = this.personCardFactory
                // Without a factory, safeThrow is called and no click action is set. A
                // non-candidate caller without a person id also gets no click action.
                if (personCardFactory == null) {
                    val msg = "The \"${PersonCardIntentFactory::class.java.name}\" is null, action unavailable!"
                    safeThrow(msg, UnsupportedOperationException(msg))
                } else {
                    vm.clickAction = Runnable {
                        // The intent is built only when the notification is clicked, not during
                        // mapping.
                        val intent = personCardFactory.createPersonCardIntent(mContext, callerUuid)
                        mContext.startActivity(intent)
                    }
                }
            }
        }
        // Candidates and callers without a person id get a null id for the call.
        val buttonUuid = if (!isRecruitmentCandidate && callerUuid != null) callerUuid.toString() else null
        vm.button = createCallButton(callerPhone, buttonUuid)
    }

    private fun getCallerPhotoUrl(json: JsonViewModel): String? {
        // The same large profile photo dimension is used for width and height, giving a square
        // avatar request.
        val avatarSize = mContext.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_large_size
        )
        return PreviewerUrlUtil.formatImageUrl(
            json.getAsString("callerIconUrl"),
            avatarSize,
            avatarSize,
            PreviewerUrlUtil.ScaleMode.RESIZE
        )
    }

    override fun getHeaderColorRes(jsonViewModel: JsonViewModel, vm: MissedCallNotificationVM): Int {
        // The missed-call header is drawn in the design error text color.
        return ru.gardetra.sbis.design.R.color.text_color_error
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: MissedCallNotificationVM): CharSequence {
        return mContext.getString(R.string.notification_status_title_missed_call)
    }

    private fun createCallButton(phoneNumber: String?, callerPersonId: String?): NotificationButtonVM? {
        // A button is made only for a non-empty number that is short (under five characters, e.g.
        // "112"), or that passes the mobile or the home-with-code validator. Otherwise action is
        // null and no button is returned.
        val action =
            if ((!phoneNumber.isNullOrEmpty() && (isShortNumber(phoneNumber) || PhoneValidator().validate(phoneNumber!!) ||
                        HomePhoneWithCodeValidator().validate(phoneNumber))))
                object : NotificationDialogAction {
                override fun getAnchorTag(): String = throw UnsupportedOperationException()

                override fun perform(context: Context, fragmentManager: FragmentManager) {
                    if (callActivityProvider == null) {
                        val msg =
                            "The \"${CallActivityProvider::class.java.name}\" is null, action unavailable!"
                        safeThrow(msg, UnsupportedOperationException(msg))
                        return
                    }
                    // Dials with the person id chosen in mapViewModel and the phone captured at
                    // mapping time.
                    callActivityProvider.performSipOrPhoneCall(mContext, fragmentManager, callerPersonId, true, phoneNumber, false,
                        null, null)
                }

                override fun createDialogContent(): DialogContentCreator {
                    throw UnsupportedOperationException()
                }
            } else null
        // The button label is the call icon's character.
        return action?.let { dialogAction ->
            NotificationButtonVM(SbisMobileIcon.Icon.smi_Call.character.toString(), dialogAction)
        }
    }

    /** @SelfDocumented */
    private fun isShortNumber(number: String?): Boolean = !number.isNullOrEmpty() && number.length < 5

    /** Открыть ссылку документа в веб-вьювере */
    private fun openDocumentLink(url: String) = docWebViewerFeature.showDocumentLink(mContext, null, url)
}
