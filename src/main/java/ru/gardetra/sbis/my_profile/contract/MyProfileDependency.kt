/*
 * Declares what the profile screen needs from its host: date picking, photo selection helper
 * creation, the person card controller and login access through the inherited interfaces, plus
 * four optional features. The nested Provider lets a host expose one instance, and
 * MyProfileComponent lists this interface as a Dagger component dependency.
 */
package ru.gardetra.sbis.my_profile.contract

import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelperFactory
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardHostFragmentFactory
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Внешние зависимости мешанины.
 */
interface MyProfileDependency :
    DatePickerFeature,
    PhotoSelectionHelperFactory,
    PersonCardControllerWrapper.Provider,
    LoginInterface.Provider {

    /**
     * These four features are nullable, so any consumer must handle null; motivationFeature
     * reaches MineProfileViewModelFactory still nullable.
     */
    val citySelectorIntentFactory: CitySelectorIntentFactory?

    val personCardHostFragmentFactory: PersonCardHostFragmentFactory?

    val motivationFeature: MotivationFeature?

    val cadresFeature: CadresFeature?

    /**
     * Поставщик зависимостей мешанины.
     */
    interface Provider {

        val myProfileDependency: MyProfileDependency
    }
}
