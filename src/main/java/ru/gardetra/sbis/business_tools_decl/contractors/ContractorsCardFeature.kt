package ru.gardetra.sbis.business_tools_decl.contractors

import android.content.Intent

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Provides static info to start Contractors card activity, etc.
 */
interface ContractorsCardFeature : Feature {
    /**
     * Получить интент на открытие экрана с информацией о контрагенте.
     *
     * @param contractorUuid Строковое представление UUID контрагента
     * @return готовый Intent для открытия экрана на контрагенте
     */
    fun getContractorInfoIntent(contractorUuid: String): Intent
    /**
     * Получить интент на запуск активити покупки лицензии.
     * При старте, если пользователь новый, будет показан экран быстрого подключения.
     * Для существующего пользователя, если он ещё не покупал лицензию в мобильных МП,
     * будет сразу форма для заказа ТТ.
     * Если пользователь уже купил лицензию, то будет сообщение, что лицензия уже куплена.
     *
     * @return готовый Intent для открытия экрана покупки лицензии
     */
    fun getPurchaseLicenseIntent(): Intent
}
