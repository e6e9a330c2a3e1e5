package ru.gardetra.sbis.message_panel.decl;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Фича, через которую панель сообщений получает {@link Attachment} (контроллер вложений) от приложения.
 */
public interface AttachmentControllerProvider extends Feature {

    /** Ленивый поставщик {@link Attachment}. */
    @NonNull
    DependencyProvider<Attachment> getAttachmentController();
}
