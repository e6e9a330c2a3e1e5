package ru.gardetra.sbis.tasks.impl.list

/**
 * Требование показать экран выбора сотрудника для папки отбора.
 *
 * @property byIcon признак того, что папка отбора выбрана по нажатию на иконку.
 */
internal class FoldersAdditionalCommandClicked(val byIcon: Boolean) : FoldersAdditionalCommand()
