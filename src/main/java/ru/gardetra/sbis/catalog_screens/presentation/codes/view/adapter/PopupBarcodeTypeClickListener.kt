package ru.gardetra.sbis.catalog_screens.presentation.codes.view.adapter

import ru.gardetra.sbis.catalog_screens.presentation.codes.model.PopupBarcodeType

/** Нажатие на пункт меню выбора вида штрихкода. */
internal typealias PopupBarcodeTypeClickListener = (PopupBarcodeType) -> Unit
