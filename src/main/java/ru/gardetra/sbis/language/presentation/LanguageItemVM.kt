package ru.gardetra.sbis.language.presentation

import androidx.annotation.AttrRes

/**
 * Элемент отображения языка
 *
 * @param language человекочитаемое наименование языка
 * @param code код языка
 * @param flag эмоджи флаг страны языка
 * @param isCurrent текущий выбранный язык
 * @param textColor цвет текста
 * @param isEnabled доступность
 * @param clickAction клик действие
 */
internal class LanguageItemVM(
		val language: String,
		val code: String,
		val flag: String,
		val isCurrent: Boolean,
		@AttrRes val textColor: Int,
		val isEnabled: Boolean,
		var clickAction: (LanguageItemVM) -> Unit = {}
)
