package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import androidx.annotation.StringRes

/**
 * [TextView] будет установлен текст по строковому идентификатору [textId].
 *
 * @property textId строковый идентификатор.
 */
data class ResIdTextData(@StringRes val textId: Int) : TextData()
