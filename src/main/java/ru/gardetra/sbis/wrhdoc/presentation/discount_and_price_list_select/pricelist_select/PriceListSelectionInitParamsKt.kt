/*
 * Declares a compile-time key constant; @file:JvmName fixes its Java facade class name.
 */
@file:JvmName("PriceListSelectionInitParamsKt")

package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select

const val PRICE_LIST_SELECTION_INIT_PARAMS_KEY = "PRICE_LIST_SELECTION_INIT_PARAMS_KEY"
