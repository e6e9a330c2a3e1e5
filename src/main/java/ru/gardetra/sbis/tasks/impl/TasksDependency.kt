package ru.gardetra.sbis.tasks.impl

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.document.decl.DocumentFeature
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Зависимости модуля задач.
 */
interface TasksDependency : PersonCardProvider, ActivityStatusConductorProvider,
    EmployeesControllerWrapper.Provider, PersonControllerWrapper.Provider,
    DocWebViewerFeature, MainActivityProvider, DocumentFeature, DocOpener, PassageComponentFactory, MassPassagesDocListFilterProvider,
LinkOpenHandlerCreator.Provider{

    /**
     * Фича "Отзывы", если доступна.
     */
    val reviewFeature: ReviewFeature?

    val tasksCreateFeature: TasksCreateFeature?
}
