package ru.gardetra.sbis.design.utils.insets

import android.view.View

/**
 * Данные для добавления паддинга/маргина для представления
 * @property view представление
 * @property indents список отступов
 */
data class ViewToAddInset(
    val view: View,
    val indents: List<Pair<IndentType, Position>> = mutableListOf()
)
