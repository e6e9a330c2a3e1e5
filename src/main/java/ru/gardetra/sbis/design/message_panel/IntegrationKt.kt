package ru.gardetra.sbis.design.message_panel

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.message_panel.vm.attachments.MessagePanelAttachmentsApi

/**
 * Функция делегирует получение вложений на уровень
 * (отображение контекстного меню, обработка выбора файлов)
 * переданной разработчиком ручки.
 *
 * @param fragment фрагмент, внутри которого расположена компонента
 */
fun MessagePanelAttachmentsApi.enableAttachments(fragment: Fragment) {
    // Fails with IllegalStateException when no provider was set on MessagePanelPlugin.
    val featureProvider = checkNotNull(MessagePanelPlugin.attachmentsSelectionServiceProvider) {
        "Attachment selection service is not provided to MessagePanelPlugin"
    }

    val feature = featureProvider.get().createFilesSelectionPaneFeature(fragment)

    // Needs a live fragment view; collection is cancelled when that view is destroyed.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        feature.selectedFiles.collect(SelectedFilesCollector(api = this@enableAttachments))
    }

    // Separate coroutine, because collect suspends and both flows cannot share one.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        attachmentsSelectionRequest.collect(
            SelectionRequestCollector(feature = feature, fragment = fragment)
        )
    }
}
