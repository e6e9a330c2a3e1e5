package ru.gardetra.sbis.notification.push.document.reporting

import android.content.Intent
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportResultActionProvider
import ru.gardetra.sbis.notification.push.document.BaseDocumentPushData

/** Интент экрана действий с результатом отчёта [docExtUUID] по пушу [data]. */
private fun reportResultIntent(docExtUUID: String, data: BaseDocumentPushData): (ReportingReportResultActionProvider) -> Intent =
    { provider -> provider.getReportActionIntent(docExtUUID, data.notificationUuid) }

/** Интент по пушу о принятом или отклонённом отчёте. */
internal val reportAnswerContentIntentFunction = ::reportResultIntent

/** Интент по пушу об автовыгрузке отчёта. */
internal val reportAutoLoadingContentIntentFunction = ::reportResultIntent

/** Интент по пушу о зашифрованном отчёте. */
internal val reportEncryptedContentIntentFunction = ::reportResultIntent
