package ru.gardetra.sbis.e_signatures.list.presentation.item_data

/**
 * [TextView] будет установлен пустой текст.
 */
object NoData : TextData()
