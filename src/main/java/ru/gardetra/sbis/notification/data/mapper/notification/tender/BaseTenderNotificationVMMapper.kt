/*
 * Base mapper for tender notifications. After the common mapping it reads the subject, details and
 * logo URL, optionally the participant list, and in single mode it builds the card toolbar.
 * withParticipants is fixed per instance, while mSingleMode and mSyncType come from the base.
 * getCardToolbarVM is open, so subclasses can change the toolbar, while mapViewModel still decides
 * whether it is built.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.data.interactor.tender.TenderParseUtil
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.tender.BaseTenderNotificationVM
import ru.gardetra.sbis.notification.util.NotificationUtil

/**
 * Базовый маппер уведомлений о тендерах: предмет, подробности, логотип, участники и тулбар карточки.
 *
 * @param withParticipants читать ли список участников тендера
 */
internal abstract class BaseTenderNotificationVMMapper<T : BaseTenderNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val withParticipants: Boolean
) : BaseNotificationVMMapper<T>(context, syncType, singleMode) {

    /**
     * Тулбар карточки: вид тендера, его внешний тип и пиктограмма.
     */
    open fun getCardToolbarVM(
        internalType: String?,
        externalType: String?,
        iconUrl: String?
    ): NotificationCardToolbarVM = NotificationCardToolbarVM(
        internalType ?: NotificationUtil.getTitleBySyncType(mContext, mSyncType),
        externalType,
        iconUrl
    )

    /**
     * The header title is the raw JSON title value, with no fallback in this method.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? = jsonViewModel.getAsString("title")

    /**
     * super first, then the tender fields. Subclasses that override this method and call super get
     * all of these fields before their own.
     */
    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.subject = jsonViewModel.getAsString("subject")
        vm.details = jsonViewModel.getAsStringNonEmpty("details")
        // The logo URL is resolved through getLogoImageUrl with the iconUrl key. The toolbar step
        // below reuses it, so this assignment must come first.
        vm.iconUrl = getLogoImageUrl(mContext, jsonViewModel, "iconUrl")
        // Participants are parsed only for mappers created with withParticipants true. Otherwise
        // vm.participants is left untouched.
        if (withParticipants) {
            vm.participants = TenderParseUtil.getParticipantItemList(jsonViewModel)
        }
        // The toolbar is built only in single mode. When internalType is absent, getCardToolbarVM
        // falls back to NotificationUtil's title for mSyncType, so such a JSON still gets a
        // toolbar title.
        if (mSingleMode) {
            vm.toolbarVM = getCardToolbarVM(
                jsonViewModel.getAsStringNonEmpty("internalType"),
                jsonViewModel.getAsStringNonEmpty("externalType"),
                vm.iconUrl
            )
        }
    }
}
