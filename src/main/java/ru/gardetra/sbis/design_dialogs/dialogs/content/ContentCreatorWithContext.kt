package ru.gardetra.sbis.design_dialogs.dialogs.content

/**
 * Создатель контента, который контейнер сохраняет в аргументах; фрагмент он создаёт, когда у
 * контейнера уже есть контекст.
 */
interface ContentCreatorWithContext : ContentCreatorParcelable
