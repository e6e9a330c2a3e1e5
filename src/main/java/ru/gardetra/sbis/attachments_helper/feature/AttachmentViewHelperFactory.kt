package ru.gardetra.sbis.attachments_helper.feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments_helper.AttachmentPresenter
import ru.gardetra.sbis.attachments_helper.helper.AttachmentViewHelper
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика помощника выбора и открытия вложений на экране [fragment].
 */
interface AttachmentViewHelperFactory : Feature {

    /** Создать помощника для экрана [fragment], выбранные файлы получает [presenter]. */
    fun createAttachmentViewHelper(fragment: Fragment, presenter: AttachmentPresenter): AttachmentViewHelper
}
