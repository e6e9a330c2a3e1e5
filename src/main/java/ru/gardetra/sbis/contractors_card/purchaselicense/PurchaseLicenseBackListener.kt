package ru.gardetra.sbis.contractors_card.purchaselicense

/**
 * Нажатие "Назад" на заглушке покупки лицензии.
 */
interface PurchaseLicenseBackListener {

    fun onBackClick()
}
