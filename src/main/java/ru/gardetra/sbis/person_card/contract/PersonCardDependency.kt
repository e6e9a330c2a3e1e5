/*
 * Declares what the person card needs from its host app: the six inherited provider interfaces and
 * a set of optional feature entry points. Both Dagger components of the card list this interface
 * as a component dependency. Its getters therefore become bindings in those components, and the
 * interface itself can be injected into their modules. Modules treat the nullable features as
 * switches: a null motivation, badges or tasks feature turns that part of the card off. The
 * motivation, achievements and document features are passed to the motivation router as they are.
 */
package ru.gardetra.sbis.person_card.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarPersonEventInfoProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeaturePersonCardWrapper
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.tasks.decl.TasksFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Зависисимости карточки сотрудника.
 *
 */
interface PersonCardDependency :
    PersonCardControllerWrapper.Provider,
    LoginInterface.Provider,
    MainActivityProvider,
    ActivityStatusConductorProvider,
    LinkOpenHandlerCreator.Provider,
    ApiService.Provider {

    /**
     * Each feature is nullable, and null means the host does not offer it. Code that reads these
     * must handle null, as the modules do when they turn the motivation, badges and tasks features
     * into enabled flags.
     */
    val conversationProvider: ConversationProvider?
    val callStateProvider: CallStateProvider?
    val callActivityProvider: CallActivityProvider?
    val complainServiceProvider: ComplainService.Provider?
    val docWebViewerFeature: DocWebViewerFeature?
    val badgesListFeature: BadgesListFeature?
    val motivationFeature: MotivationFeature?
    val complainDialogFragmentFeature: ComplainDialogFragmentFeature?
    val taskFeature: TasksFeature?
    val calendarMainActivityProvider: CalendarMainActivityProvider?
    val calendarPersonEventInfoProvider: CalendarPersonEventInfoProvider?
    val achievementsFeature: AchievementsFeaturePersonCardWrapper?
    val permissionFeature: PermissionFeature?
    val cadresFeature: CadresFeature?

    /**
     * Провайдер для получения зависимостей карточки сотрудника.
     */
    interface Provider {

        // Single access point through which a holder exposes its PersonCardDependency
        // implementation to the card.
        fun getPersonCardDependency(): PersonCardDependency
    }
}
