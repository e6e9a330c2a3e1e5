package ru.gardetra.sbis.message_panel.decl

/**
 * Аргументы сохранения черновика сообщения, передаются в [MessageServiceWrapper.saveDraft].
 */
class DraftArguments
