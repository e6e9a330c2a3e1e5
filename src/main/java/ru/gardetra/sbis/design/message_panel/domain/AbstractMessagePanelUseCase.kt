package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironment
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironmentModel
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Sealed, so every use case must be declared in this package and module. Environment properties
 * read through to the model on each access, and save() does nothing unless a subclass overrides
 * it.
 */
internal sealed class AbstractMessagePanelUseCase(
    private val model: MessagePanelEnvironmentModel
) : MessagePanelUseCase, MessagePanelEnvironment {

    override val conversationUuid: UUID
        get() = model.conversationUuid

    override val documentUuid: UUID?
        get() = model.documentUuid

    override val folderUuid: UUID?
        get() = model.folderUuid

    /** @SelfDocumented */
    override fun toString(): String = javaClass.simpleName + "($model)"

    /**
     * Подготовка внутренних компонентов use case
     *
     * @param model вью-модель панели сообщений
     */
    internal abstract suspend fun setup(model: MessagePanelViewModel)

    /**
     * Выполнить действие по нажатию на кнопку отправки сообщения
     */
    internal abstract suspend fun send()

    /**
     * Выполнить сохранение данных use case (черновик)
     */
    internal open suspend fun save() = Unit
}
