package ru.gardetra.sbis.design.message_panel.decl

/**
 * Сценарий работы панели сообщений (отправка, редактирование, новый диалог).
 * Реализации создаёт построитель сценариев панели.
 */
interface MessagePanelUseCase
