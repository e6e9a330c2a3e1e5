/*
 * Turns one auth-access notification's JSON into an AuthAccessNotificationVM for either a
 * single-notification view or a list, depending on mSingleMode. mapViewModel fills the icon, state
 * and texts, then branches on state: a pending (UNKNOWN) request gets accept and reject buttons,
 * while a confirmed or declined one gets a coloured status. In list mode a pending request is also
 * posted once as a PriorityNotificationEvent. RecentPriorityNotificationEventProvider, keyed by
 * notification uuid and publish time, ties the two paths together: a button click marks the event
 * handled, so later list mappings stop re-posting it.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.authaccess

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEvent
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.notification.data.viewmodel.DeviceType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessState
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler
import ru.gardetra.sbis.notification.util.NotificationUtil
import ru.gardetra.sbis.notification.util.RecentPriorityNotificationEventProvider

import timber.log.Timber

/**
 * Маппер ViewModel для уведомлений о неавторизованном подключении.
 */
internal class AuthAccessNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    val authAccessActionHandler: AuthAccessActionHandler,
    val priorityNotificationEventDispatcher: PriorityNotificationEventDispatcher
) : BaseNotificationVMMapper<AuthAccessNotificationVM>(context, syncType, singleMode) {

    /**
     * @inheritDoc
     */
    override fun createBlank(uuid: String) = AuthAccessNotificationVM(uuid)

    /**
     * @inheritDoc
     */
    override fun mapViewModel(vm: AuthAccessNotificationVM, jsonViewModel: JsonViewModel) {
        // The shared mapping runs first; vm.publishDate and vm.notificationUuid are read from vm
        // further down.
        super.mapViewModel(vm, jsonViewModel)

        with(vm) {
            // The raw int from JSON goes through DeviceType.fromValue before an icon is picked for
            // it.
            icon = NotificationUtil.getIconByDeviceType(DeviceType.fromValue(jsonViewModel.getAsInt(JSON_KEY_DEVICE_TYPE)))
            // This state decides both the single-mode check and the branch below.
            state = AuthAccessState.fromValue(jsonViewModel.getAsInt(JSON_KEY_STATE))
            isSingleMode = mSingleMode
        }
        val message = jsonViewModel.getAsString(JSON_KEY_MESSAGE)
        val details = jsonViewModel.getAsString(JSON_KEY_DETAIL)

        // Single mode accepts only a still-pending request: any other state ends mapping with
        // NOT_FOUND, so an already decided request cannot open as a single notification.
        if (mSingleMode) {
            if (vm.state != AuthAccessState.UNKNOWN) {
                throw LoadDataException(LoadDataException.Type.NOT_FOUND)
            }
            // Only single mode gets styled text; the list branch stores the plain strings as they
            // came.
            vm.message = createMessageText(message)
            vm.details = createDetailsText(details)
        } else {
            vm.message = message
            vm.details = details
        }

        when (vm.state) {
            AuthAccessState.UNKNOWN -> {
                // The event uuid may be missing; it then reaches the action handler as null.
                val eventUuid= jsonViewModel.getAsString(JSON_KEY_EVENT_UUID)
                // This time, paired with the notification uuid, is the key for the handled-event
                // check here and in processButtonAction.
                val publishTime = vm.publishDate.time
                // Reject becomes the secondary button with target state DECLINED; accept becomes
                // primaryButton with CONFIRMED.
                vm.button = createButton(
                    mContext.getString(R.string.notification_auth_access_reject),
                    vm.notificationUuid,
                    publishTime,
                    eventUuid,
                    AuthAccessState.DECLINED
                )
                vm.primaryButton = createButton(
                    mContext.getString(R.string.notification_auth_access_accept),
                    vm.notificationUuid,
                    publishTime,
                    eventUuid,
                    AuthAccessState.CONFIRMED
                )
                // The priority event is posted only in list mode; the single view shows the
                // request itself.
                if (!mSingleMode) {
                    val recentlyEventProvider =
                        RecentPriorityNotificationEventProvider(mContext)
                    // Skipping requests that have already been acted on keeps each remapping of
                    // the list from posting the same event again.
                    if (!recentlyEventProvider.isEventHandled(vm.notificationUuid, publishTime)) {
                        Timber.d(
                            "PriorityNotificationEvent post auth access event %s in mapper (publish DateTime %s)",
                            vm.notificationUuid.uuid, publishTime
                        )
                        // The event carries the whole JSON text so it can be rebuilt without the
                        // original view model.
                        val priorityNotificationEvent =
                            PriorityNotificationEvent(
                                vm.notificationUuid,
                                vm.publishDate,
                                jsonViewModel.toString()
                            )
                        priorityNotificationEventDispatcher.postEvent(priorityNotificationEvent)
                    }
                }
            }
            // A decided request shows a status instead of buttons: green check for confirmed, red
            // negative for declined.
            AuthAccessState.CONFIRMED -> {
                vm.status = generateStatusVM(
                    R.string.notification_status_title_auth_confirmed,
                    R.color.notification_green_color,
                    SbisMobileIcon.Icon.smi_checked
                )
            }
            AuthAccessState.DECLINED -> {
                vm.status = generateStatusVM(
                    R.string.notification_status_title_rejected_document,
                    R.color.notification_red_color,
                    SbisMobileIcon.Icon.smi_Negative
                )
            }
            else -> {
                //Игнорируем
            }
        }
    }

    /**
     * Вернуть форматированное сообщение об авторизации
     * @param message текст
     * @return форматированный текст
     */
    private fun createMessageText(message: String?): CharSequence? {
        // Null or empty text yields null rather than an empty span.
        if (message.isNullOrEmpty()) return null

        val spannable = SpannableString(message)
        // The medium font span covers the whole text, 0 until length; exclusive-exclusive bounds
        // keep text later inserted at either edge from inheriting it.
        spannable.setSpan(CustomTypefaceSpan(TypefaceManager.getRobotoMediumFont(mContext)), 0, spannable.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Вернуть форматированные доп. сведения
     * @param message текст
     * @return форматированный текст
     */
    private fun createDetailsText(message: String?): CharSequence? {
        if (message.isNullOrEmpty()) return null

        val spannable = SpannableString(message)
        // The details are greyed over their full length, with the same bounds as the message.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, ru.gardetra.sbis.design.R.color.palette_color_gray4)), 0, spannable.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun createButton(text: String, notificationUuid: NotificationUUID, publishTime: Long, eventUuid: String?, newState: AuthAccessState): NotificationButtonVM {
        // The Runnable only captures its arguments; the action runs on click, not while mapping.
        val runnable = Runnable { processButtonAction(this, notificationUuid, eventUuid, newState, publishTime) }
        // In single mode a click also closes the notification through the preset; list buttons
        // have no preset.
        return NotificationButtonVM(text, if (mSingleMode) NotificationButtonVM.PresetAction.CLOSE_NOTIFICATION else null, runnable)
    }

    /**
     * Обработать нажатие на кнопку подтверждения или отклонения авторизации.
     */
    private fun processButtonAction(
        mapper: AuthAccessNotificationVMMapper,
        notificationUuid: NotificationUUID,
        eventUuid: String?,
        newState: AuthAccessState,
        publishTime: Long
    ) {
        // The handler receives the chosen target state; the mapper passed in is the one that built
        // the button.
        mapper.authAccessActionHandler.processAction(notificationUuid, eventUuid,newState)
        if (!mSingleMode) {
            val recentlyEventProvider = RecentPriorityNotificationEventProvider(mContext)
            // The event is marked only if it is not marked already.
            if (!recentlyEventProvider.isEventHandled(notificationUuid, publishTime)) {
                recentlyEventProvider.markEventHandled(notificationUuid, publishTime)
            }
        }
    }

    /**
     * JSON keys this mapper reads on top of those read by the base mapping.
     */
    companion object {
        /**
         * Поле в json для типа устройства: [Integer].
         */
        private const val JSON_KEY_DEVICE_TYPE = "deviceType"
        /**
         * Поле в json для состояния уведомления: [Integer]: см. [AuthAccessState].
         */
        private const val JSON_KEY_STATE = "state"
        /**
         * Поле в json для сообщения об авторизации: [String].
         */
        private const val JSON_KEY_MESSAGE = "message"
        /**
         * Поле в json для доп. сведений о попытке авторизации: [String].
         */
        private const val JSON_KEY_DETAIL = "detail"
        /**
         * Поле в json для идентификатора события авторизации: [String].
         */
        private const val JSON_KEY_EVENT_UUID = "event_uuid"
    }
}
