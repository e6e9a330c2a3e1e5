package ru.gardetra.sbis.contractors_card.contract

/**
 * Обработчик нажатия на ссылку в карточке контрагента: true, если ссылка обработана.
 */
interface ContractorUrlClickListener {

    fun onUrlClick(url: String): Boolean
}
