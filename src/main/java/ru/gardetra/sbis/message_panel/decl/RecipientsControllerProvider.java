package ru.gardetra.sbis.message_panel.decl;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.communicator.generated.RecipientsController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Фича, через которую панель сообщений получает {@link RecipientsController} (контроллер получателей) от приложения.
 */
public interface RecipientsControllerProvider extends Feature {

    /** Ленивый поставщик {@link RecipientsController}. */
    @NonNull
    DependencyProvider<RecipientsController> getRecipientsController();
}
