package ru.gardetra.sbis.message_panel.decl;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Фича, через которую панель сообщений получает {@link MessageController} (контроллер сообщений) от приложения.
 */
public interface MessageControllerProvider extends Feature {

    /** Ленивый поставщик {@link MessageController}. */
    @NonNull
    DependencyProvider<MessageController> getMessageController();
}
