package ru.gardetra.sbis.communication_decl.recipient_selection

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Результат выбора получателей. */
interface RecipientSelectionResultManagerProviderContract : Feature
