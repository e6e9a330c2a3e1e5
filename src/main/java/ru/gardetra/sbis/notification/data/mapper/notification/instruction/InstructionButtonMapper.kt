/*
 * Builds the action button card for an instruction notification. apply first runs the injected
 * instruction mapper, then picks a card variant. If a status is present, the card uses its title
 * and a state icon. Otherwise it uses the button text, and a missing button raises a NOT_FOUND
 * LoadDataException. Both variants attach a dialog action that opens NotificationOptionsPane with
 * a sign option and, unless the state is already NOT_SIGNED, a refuse option. Signing needs a
 * non-null signingIntentFactory. InstructionState drives option names, colors and icons through
 * when-helpers that throw for any state other than SIGNED and NOT_SIGNED.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.instruction

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory
import ru.gardetra.sbis.notification.data.model.notification.NotificationBottomSheetOption
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPane

/**
 * Маппер для преобразования [Notification] в [InstructionButtonCardVM] для нотификации с Инструкцией.
 *
 * @param signingIntentFactory Фабрика с intent для подписи инструкции. Если null, подписание недоступно.
 */
class InstructionButtonMapper(
    context: Context,
    private val instructionMapper: Function<Notification, InstructionNotificationVM>,
    private val signingIntentFactory: AttachmentsSigningIntentFactory?
) : BaseModelMapper<Notification, InstructionButtonCardVM>(context) {

    override fun apply(notification: Notification): InstructionButtonCardVM {
        val instructionVm = instructionMapper.apply(notification)
        val status = instructionVm.status
        if (status != null) {
            val title = status.statusTitle
            val icon = createButtonIcon(instructionVm.confirmationState)
            val action = createDialogAction(instructionVm)
            // The status card gets an icon only for SIGNED or NOT_SIGNED. The third argument is
            // false here and true for the button variant.
            return InstructionButtonCardVM(title, icon, false, action)
        }
        // With neither a status nor a button, there is nothing to show, and mapping fails.
        val button = instructionVm.button ?: throw LoadDataException(LoadDataException.Type.NOT_FOUND)
        val action = createDialogAction(instructionVm)
        return InstructionButtonCardVM(button.buttonText, null, true, action)
    }

    /**
     * Создать действие, которое при нажатии на кнопку отобразит панель опций [NotificationOptionsPane]
     */
    private fun createDialogAction(vm: InstructionNotificationVM): NotificationDialogAction? {
        // В уведомлении могут быть документы в двух полях.
        val isAttachIdNull = vm.attachId == null && vm.extDocVersionId.isNullOrEmpty()
        // No action is made when both document fields are empty, when the state is unknown, or
        // when the state is already SIGNED.
        if (isAttachIdNull || vm.confirmationState == null || vm.confirmationState == InstructionState.SIGNED) return null

        // extDocVersionId приоритетнее.
        val isExtDocEmpty = vm.extDocVersionId.isNullOrEmpty()
        // The !! calls cannot fail after the guard above. If extDocVersionId is empty, attachId
        // must be non-null. For example, attachId "a" with an empty extDocVersionId gives "a" and
        // "FileSD". With both set, extDocVersionId is used with "InstructionDoc".
        val attachId = if (isExtDocEmpty) vm.attachId!! else vm.extDocVersionId!!
        val documentType = if (isExtDocEmpty) { "FileSD" } else { "InstructionDoc" }
        return object : NotificationDialogAction {

            override fun createDialogContent(): DialogContentCreator {
                // The option data is built each time the pane content is created, and
                // confirmationState is read from vm at that moment.
                val optionData = createOptionData(vm, documentType, attachId, vm.confirmationState!!)
                return NotificationOptionsPane.Creator(optionData)
            }

            override fun isListenAnchorLayoutAlways(): Boolean {
                return true
            }

            override fun getAnchorTag(): String {
                // This tag, together with isListenAnchorLayoutAlways returning true, ties the pane
                // to its anchor view.
                return "InstructionActionButtonTag"
            }
        }
    }

    /**
     * Создать модель данных с опциями подписания и отклонения инструкции.
     */
    private fun createOptionData(
        vm: InstructionNotificationVM,
        documentType: String,
        attachId: String,
        currentState: InstructionState
    ): NotificationOptionData {
        // The list has capacity 2: sign is always added, and refuse only when the current state is
        // not NOT_SIGNED. A NOT_SIGNED instruction therefore offers only the sign option.
        val options: MutableList<NotificationBottomSheetOption> = ArrayList(2)
        options.add(createBottomSheetOption(InstructionState.SIGNED, vm, documentType, attachId))
        if (currentState != InstructionState.NOT_SIGNED) {
            options.add(createBottomSheetOption(InstructionState.NOT_SIGNED, vm, documentType, attachId))
        }
        return NotificationOptionData(vm.notificationUuid, options)
    }

    /**
     * Создать действие нажатия на кнопку в нижней шторке в зависимости от [InstructionState]
     */
    private fun createBottomSheetOption(
        state: InstructionState,
        vm: InstructionNotificationVM,
        documentType: String,
        attachId: String
    ): NotificationBottomSheetOption {
        return object : NotificationBottomSheetOption() {
            override fun getIntentAction(): NotificationIntentAction? {
                // Only the SIGNED option carries an intent. The NOT_SIGNED option returns null and
                // passes its choice only through getOptionParams.
                return if (state == InstructionState.SIGNED) {
                    signingIntentFactory?.run {
                        val signingIntent = newAttachmentSigningActivityIntent(
                            mContext,
                            documentType,
                            ListUtils.singletonArrayList(attachId)
                        )
                        NotificationIntentActionFactory.createSignInstructionAction(vm, signingIntent)
                    } ?: run {
                        val message = "The \"" + AttachmentsSigningIntentFactory::class.java.name + "\" is null, action unavailable!"
                        message.safeThrow(UnsupportedOperationException(message))
                        null
                    }
                } else {
                    null
                }
            }

            override fun getOptionParams(): HashMap<String, Any> {
                val hashMap = HashMap<String, Any>(1)
                // The chosen state's value is passed under the "state" key.
                hashMap["state"] = state.value
                return hashMap
            }
        }.apply {
            // The display fields are set after construction. The helpers are only called with
            // SIGNED or NOT_SIGNED here, so their throwing branch is not reached.
            optionValue = state.value
            icon = getOptionIcon(state).character.toString()
            iconColor = getOptionIconColor(state)
            name = getOptionName(state)
        }
    }

    /**
     * Возвращает название опции из нижней шторки "отказаться от подтверждения" или "подтвердить"
     * в зависимости от [InstructionState]
     */
    private fun getOptionName(state: InstructionState) = when (state) {
        InstructionState.SIGNED -> mContext.getString(R.string.notification_instruction_option_text_accept)
        InstructionState.NOT_SIGNED -> mContext.getString(R.string.notification_instruction_option_text_refuse)
        else -> throw UnsupportedOperationException()
    }

    /**
     * Возвращает цвет опций при выборе "подтвердить" или "отказаться"
     * в зависимости от [InstructionState]
     */
    @ColorInt
    private fun getOptionIconColor(state: InstructionState): Int {
        return when (state) {
            InstructionState.SIGNED -> ContextCompat.getColor(mContext, R.color.notification_green_color)
            InstructionState.NOT_SIGNED -> ContextCompat.getColor(mContext, R.color.notification_red_color)
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Возвращает иконку опций при выборе "подтвердить" или "отказаться"
     * в зависимости от [InstructionState]
     */
    private fun getOptionIcon(state: InstructionState) = when (state) {
        InstructionState.SIGNED -> SbisMobileIcon.Icon.smi_checked
        InstructionState.NOT_SIGNED -> SbisMobileIcon.Icon.smi_SignatureNot
        else -> throw UnsupportedOperationException()
    }

    /**
     * Возвращает иконку и её цвет для кнопки в списке уведомлений
     * в зависимости от [InstructionState]
     */
    private fun createButtonIcon(state: InstructionState?): SbisButtonTextIcon? {
        // This guard keeps getOptionIcon and getOptionIconColor from reaching their throwing else
        // branch.
        return if (state == null || (state != InstructionState.SIGNED && state != InstructionState.NOT_SIGNED)) {
            null
        } else SbisButtonTextIcon(
            getOptionIcon(state),
            style = SbisButtonIconStyle(ColorStateList.valueOf(getOptionIconColor(state)))
        )
    }
}
