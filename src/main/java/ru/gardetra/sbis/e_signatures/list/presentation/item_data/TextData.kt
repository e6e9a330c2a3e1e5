package ru.gardetra.sbis.e_signatures.list.presentation.item_data

/**
 * Класс с моделью данных для биндинга значения текстового поля.
 */
sealed class TextData
