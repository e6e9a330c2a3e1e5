package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm

/**
 * Элемент списка экрана выбора скидки, представляющий собой заголовок списка скидок
 *
 */
class DiscountHeaderVm
