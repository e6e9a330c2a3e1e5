package ru.gardetra.sbis.notification.di.tendercard

import ru.gardetra.sbis.notification.ui.tender.TenderCardContract

/**
 * Общее у компонентов карточки тендера (итогов, контрагента, уведомления): презентер карточки.
 */
interface TenderBaseComponent {

    val tenderCardPresenter: TenderCardContract.Presenter
}
