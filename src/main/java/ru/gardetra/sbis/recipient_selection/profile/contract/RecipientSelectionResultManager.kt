package ru.gardetra.sbis.recipient_selection.profile.contract

/**
 * Менеджер результата выбора получателей: через него экран выбора отдаёт выбранных получателей вызвавшему.
 */
interface RecipientSelectionResultManager
