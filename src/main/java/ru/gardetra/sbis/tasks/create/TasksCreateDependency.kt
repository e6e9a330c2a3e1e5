package ru.gardetra.sbis.tasks.create

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider

/**
 * Зависимости для создания задачи.
 */
interface TasksCreateDependency :
    PassageComponentFactory,
    ActivityStatusConductorProvider,
    AttachmentListViewerFactory,
    AdditionalFieldsComponentFactory
