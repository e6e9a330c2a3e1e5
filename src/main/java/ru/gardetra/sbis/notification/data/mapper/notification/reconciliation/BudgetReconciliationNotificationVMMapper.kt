package ru.gardetra.sbis.notification.data.mapper.notification.reconciliation

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.reconciliation.BudgetReconciliationNotificationVM

/**
 * Mapper для сообщения с препроводительной по бюджету.
 *
 * @param context контекст приложения
 * @param syncType тип обновления уведомлений
 * @param singleMode признак режима одной карточки
 * @param docWebViewerFeature feature для открытия документов
 */
internal class BudgetReconciliationNotificationVMMapper internal constructor(
        context: Context,
        syncType: NotificationSyncType,
        singleMode: Boolean,
        docWebViewerFeature: DocWebViewerFeature
) : BaseReconciliationNotificationVMMapper<BudgetReconciliationNotificationVM>(context, syncType, singleMode, docWebViewerFeature) {

    /**
     * Blank card keyed by uuid only. Its content is filled by the inherited mapViewModel.
     */
    override fun createBlank(uuid: String): BudgetReconciliationNotificationVM = BudgetReconciliationNotificationVM(uuid)

    /**
     * Fixed budget reconciliation title. The json and the card are ignored, unlike report mappers,
     * whose header is the sender.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: BudgetReconciliationNotificationVM): CharSequence = mContext.getString(R.string.notification_status_title_budget_reconciliation_report)
}
