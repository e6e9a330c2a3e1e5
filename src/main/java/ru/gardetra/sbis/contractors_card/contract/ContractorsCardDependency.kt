package ru.gardetra.sbis.contractors_card.contract

import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля карточки контрагента.
 */
interface ContractorsCardDependency : LoginInterface.Provider {

    /** Звонки по номеру телефона со страницы контрагента; null - звонков в приложении нет. */
    val callActivityProvider: CallActivityProvider?
}
