package ru.gardetra.sbis.contractors_card.contractorinfo

/**
 * Слушатель закрытия окна страницы контрагента: вместо страницы показывается пустая.
 */
fun interface OnShowBlankPageListener {

    fun onShowBlankPage()
}
