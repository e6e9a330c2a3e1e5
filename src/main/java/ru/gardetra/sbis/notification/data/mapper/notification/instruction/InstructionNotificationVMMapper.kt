/*
 * Turns a JSON notification payload into an instruction notification view model, building on the
 * base mapper. mapViewModel first lets the base class fill the common fields. It then sets the
 * name and a file-type icon, pulls attachId and extDocVersionId out of the entity URL, and builds
 * a click action that opens either the attachment viewer or a web document link. Only for the
 * INSTRUCTION_TO_SIGN sync type does it also resolve the signing state, which chooses between a
 * signed or rejected status row and a sign button, and adds a due-date line while the state is
 * unknown. The companion helpers take the mapper as a parameter so the runnables can reach its
 * context, sync type and features.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.instruction

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.attachments.decl.viewer.InstructionParams
import ru.gardetra.sbis.attachments.decl.viewer.InstructionViewerArgs
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonFragmentFactoryImpl
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import java.util.Date
import java.util.UUID

/**
 * sliderIntentFactory may be null; in that case no click action is built for attachments.
 */
internal class InstructionNotificationVMMapper(context: Context,
                                               syncType: NotificationSyncType,
                                               isEnabled: Boolean,
                                               private val sliderIntentFactory: ViewerSliderIntentFactory?,
                                               private val docWebViewerFeature: DocWebViewerFeature) :
        BaseNotificationVMMapper<InstructionNotificationVM>(context, syncType, isEnabled) {

    override fun createBlank(uuid: String): InstructionNotificationVM {
        return InstructionNotificationVM(uuid)
    }

    override fun mapViewModel(vm: InstructionNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.instructionName = jsonViewModel.getAsString("instructionName")
        // A missing extension falls back to an empty string, so the icon builder always gets a
        // non-null value.
        val ext = jsonViewModel.getAsString("fileExt", "").orEmpty()
        vm.iconParams = DocumentIconParamsBuilder.create(mContext)
                .fromExtension(ext, true, true)
                .sizeRes(R.dimen.notification_icon_text_size)
                .build()

        val entityUrl: String? = jsonViewModel.getAsString("entityUrl")
        // This must run before the click action is built, because it fills vm.attachId from the
        // URL's query string.
        applyEntityUrl(vm, entityUrl)

        // The same runnable serves the whole notification and, in the to-sign case, the sign
        // button as well.
        val clickAction = createClickAction(vm.attachId, vm.instructionName, vm.webUrl, vm.notificationUuid)
        vm.clickAction = clickAction
        if (mSyncType === NotificationSyncType.INSTRUCTION_TO_SIGN) {
            val state = resolveState(jsonViewModel)
            vm.confirmationState = state
            val dueDate = getDate(jsonViewModel, "dueDate")
            // The deadline line appears only while the state is still undecided, and a signed or
            // rejected instruction shows its status instead. An overdue date comes back fully red.
            if (dueDate != null && state === InstructionState.UNKNOWN) vm.details = buildDueDateText(mContext, dueDate)
            // Example: a cached state of 2 maps to NOT_SIGNED and gives a red rejected status with
            // no button, while UNKNOWN falls to the else branch and gets the sign button.
            when (state) {
                InstructionState.SIGNED -> vm.status = generateStatusVM(
                        R.string.notification_list_instruction_sign_status_signed,
                        R.color.notification_green_color,
                        SbisMobileIcon.Icon.smi_checked
                )
                InstructionState.NOT_SIGNED -> vm.status = generateStatusVM(
                        R.string.notification_list_instruction_sign_status_rejected,
                        R.color.notification_red_color,
                        SbisMobileIcon.Icon.smi_SignatureNot
                )
                else -> vm.button = createSignButton(clickAction)
            }
        }

    }

    // Opens the attachment in the viewer if there is one, otherwise the web document link.
    private fun createClickAction(
            attachId: String?,
            instructionName: String?,
            webUri: String?,
            notificationUuid: NotificationUUID
    ): Runnable? {
        // The attachment takes priority, so when both attachId and a web URL are present only the
        // viewer is opened.
        if (!attachId.isNullOrEmpty()) {
            // Without a slider factory the message goes to safeThrow and the function returns
            // null, which leaves the notification with no click action even if a web URL exists.
            val factory = sliderIntentFactory ?: "The \"${ViewerSliderIntentFactory::class.java.name}\" is null, action unavailable!".let {
                safeThrow(it, UnsupportedOperationException(it))
                return null
            }
            return Runnable { openViewer(attachId, this, notificationUuid, instructionName, factory) }
        } else if (!webUri.isNullOrEmpty()) {
            return Runnable { openDocumentLink(this, webUri) }
        }
        return null
    }

    /**
     * The button always carries the sign label. When there is no click action it is built with
     * null params, and the cast selects the other constructor, so the button has no action.
     */
    private fun createSignButton(clickAction: Runnable?): NotificationButtonVM = clickAction
            ?.let {
                val string = mContext.getString(R.string.notification_list_instruction_sign_btn)
                NotificationButtonVM(string, it)
            }
            ?: let {
                val string = mContext.getString(R.string.notification_list_instruction_sign_btn)
                NotificationButtonVM(string, null as NotificationButtonParams?)
            }

    companion object {

        /**
         * The cached int wins. A value outside 0..2 makes fromInt return null, and then the
         * boolean confirmed flag decides between SIGNED and UNKNOWN, so NOT_SIGNED can only come
         * from the cached int.
         */
        fun resolveState(model: JsonViewModel): InstructionState {
            return InstructionState.fromInt(model.getAsInt(InstructionState.CACHE_KEY))
                    ?: stateFromConfirmation(model)
        }

        private fun buildDueDateText(context: Context, date: Date): Spannable {
            val textPattern = context.getString(
                    R.string.notification_instruction_sign_before_date,
                    DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS)
            )
            val spannableStringBuilder = SpannableStringBuilder(textPattern)
            // The date is compared with the time of mapping, so a deadline that passes later stays
            // uncoloured until the model is mapped again.
            if (date.time < System.currentTimeMillis()) {
                val redColor = ContextCompat.getColor(context, R.color.notification_red_color)
                val redSpan = ForegroundColorSpan(redColor)
                spannableStringBuilder.setSpan(redSpan, 0, spannableStringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannableStringBuilder
        }

        /**
         * A null or empty URL leaves both IDs untouched, while a URL that lacks one of the
         * parameters sets that ID to null.
         */
        private fun applyEntityUrl(vm: InstructionNotificationVM, entityUrl: String?) {
            if (!entityUrl.isNullOrEmpty()) {
                val uri = Uri.parse(entityUrl)
                vm.setAttachId(uri.getQueryParameter("attachId"))
                vm.setExtDocVersionId(uri.getQueryParameter("extDocVersionId"))
            }
        }

        private fun openViewer(
                attachId: String,
                mapper: InstructionNotificationVMMapper,
                notificationUuid: NotificationUUID,
                instructionName: String?,
                factory: ViewerSliderIntentFactory
        ) {
            // UUID.fromString throws IllegalArgumentException if attachId is not in UUID form, and
            // this happens when the notification is clicked, not while mapping.
            val attachUuid = UUID.fromString(attachId)
            val viewerParams = InstructionParams(attachUuid)
            // Only the to-sign flow gives the viewer a factory for the sign button fragment, and
            // other sync types open a plain viewer.
            val instructionButtonFragmentFactory =
                    if (mapper.mSyncType === NotificationSyncType.INSTRUCTION_TO_SIGN) InstructionButtonFragmentFactoryImpl(notificationUuid)
                    else null
            val args = InstructionViewerArgs(
                    viewerParams,
                    instructionName,
                    instructionButtonFragmentFactory,
                    null)
            val slider = ViewerSliderArgs(args)
            val context = mapper.mContext
            factory.createViewerSliderIntent(context, slider).let(context::startActivity)
        }

        private fun openDocumentLink(mapper: InstructionNotificationVMMapper, url: String) {
            mapper.docWebViewerFeature.showDocumentLink(
                    mapper.mContext,
                    null,
                    url,
            )
        }

        /**
         * A false confirmed flag gives UNKNOWN, never NOT_SIGNED.
         */
        private fun stateFromConfirmation(model: JsonViewModel): InstructionState {
            return if (model.getAsBoolean("confirmed")) InstructionState.SIGNED else InstructionState.UNKNOWN
        }
    }
}
