/*
 * Dagger component for the language screen that takes its bindings from LanguageComponent and
 * builds the presenter through ChangeLanguageModule.
 */
package ru.gardetra.sbis.language.presentation.di

import dagger.Component
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter

/**
 * Компонент экрана выбора языка.
 */
@Component(dependencies = [LanguageComponent::class], modules = [ChangeLanguageModule::class])
internal interface ChangeLanguageComponent {

    fun getPresenter(): ChangeLanguagePresenter
}
