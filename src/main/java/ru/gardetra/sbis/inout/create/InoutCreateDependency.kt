package ru.gardetra.sbis.inout.create

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider

/**
 * Зависимости модуля создания поставки или возврата
 */
interface InoutCreateDependency :
    AdditionalFieldsComponentFactory,
    ClientsFeature,
    PassageComponentFactory,
    ActivityStatusConductorProvider,
    AttachmentListViewerFactory,
    DocWizard
