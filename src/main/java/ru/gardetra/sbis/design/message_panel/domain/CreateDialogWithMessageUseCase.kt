package ru.gardetra.sbis.design.message_panel.domain

import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.CoroutineContext

import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironmentModel
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Кейс отправки сообщения в новый диалог.
 * Для корректной работы маршрутизации перед сохранением сообщения,
 * пользователю необходимо установить флаг создания нового диалога для вью-модели
 *
 * @property environment модель конфигурации окружения панели сообщений
 * @property useCaseComponent компонент для создания базовых кейсов
 * (отправка сообщения, черновик сообщения, сохранение вложений)
 * @property dispatcher контекст выполнения для собственных операций кейса
 */
internal class CreateDialogWithMessageUseCase(
    environment: MessagePanelEnvironmentModel,
    useCaseComponent: MessagePanelUseCaseComponent.Factory,
    dispatcher: CoroutineContext = Dispatchers.IO
) : SendMessageUseCase(environment, useCaseComponent, dispatcher) {

    /**
     * Assigned in setup(); calling send() before setup() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vm: MessagePanelViewModel

    override suspend fun send() {
        // The flag is reset only after the base send returns; if sending throws, newDialog stays
        // true.
        super.send()
        vm.newDialog = false
    }

    /**
     * The base setup runs first, and the flag is raised only after it completes.
     */
    override suspend fun setup(model: MessagePanelViewModel) {
        super.setup(model)
        vm = model
        vm.newDialog = true
    }
}
