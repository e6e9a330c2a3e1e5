package ru.gardetra.sbis.catalog_card.nom.contract

/**
 * Параметры, определяющие отображение вкладки с отчетами у номенклатуры и разрешение на их просмотр.
 *
 * @param needDisplayReports активность функционала (работаем в онлайн или оффлайн).
 * @param checkBalanceRights проверка осталась для последней цены, иначе статистика.
 */
class DisplayReportsParams internal constructor(
    val needDisplayReports: Boolean,
    val checkBalanceRights: Boolean
)
