package ru.gardetra.sbis.toolbox_decl.linkopener;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Открывает ссылки: обработчиком документа или во внешнем приложении.
 */
public interface OpenLinkController {

    /** Открыть ссылку [url], не дожидаясь результата. */
    void processAndForget(@NonNull String url);

    /** Фича, через которую плагины получают {@link OpenLinkController}. */
    interface Provider extends Feature {

        @NonNull
        OpenLinkController getOpenLinkController();
    }
}
