package ru.gardetra.sbis.notification.view.productlistview

/**
 * Данные для отображения продукта.
 *
 * @property name     Наименование продукта.
 * @property counter  Счетчик их продукта.
 */
data class ProductData(val name: String, val counter: String?)
