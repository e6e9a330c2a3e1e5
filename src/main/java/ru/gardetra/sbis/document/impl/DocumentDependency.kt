package ru.gardetra.sbis.document.impl

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Набор зависимостей для работы компонента.
 *
 */
interface DocumentDependency: AttachmentListViewerFactory,
    DecoratedLinkOpenDependency,
    PersonCardProvider,
    ActivityStatusConductorProvider,
    LoginInterface.Provider,
    ViewerSliderIntentFactory,
    VerificationFragmentProvider,
    PassageComponentFactory,
    DocumentSignProvider,
    TimelineComponentFactory,
    DocOpener,
    DocumentAnalytics,
    LinkedDocsComponentFactory,
    AdditionalFieldsComponentFactory {

    /** Фича создания входящих и исходящих документов. */
    val inoutCreateFeature: InoutCreateFeature?

    /** Фича создания задач. */
    val tasksCreateFeature: TasksCreateFeature?

    /** Фича согласования. */
    val reviewFeature: ReviewFeature?
}
