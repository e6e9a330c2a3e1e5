/*
 * Builds the Dagger language component from the shared common component and the given language
 * dependency, then starts its language listener once the component exists.
 */
package ru.gardetra.sbis.language.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Фабрика создания компонента [LanguageComponent].
 * Инициализирует компонент-синглтон.
 *
 * @param dependency зависимости [LanguageDependency]
 */
class LanguageComponentInitializer(private val dependency: LanguageDependency) : BaseSingletonComponentInitializer<LanguageComponent>() {

	override fun createComponent(commonSingletonComponent: CommonSingletonComponent): LanguageComponent {
		return DaggerLanguageComponent.builder()
				.commonSingletonComponent(commonSingletonComponent)
				.languageDependency(dependency)
				.build()
	}

	override fun initSingletons(component: LanguageComponent) {
		// Subscribes to language updates only if already logged in, and always to auth events, so
		// a later login also starts listening.
		component.listenInteractor.start()
	}
}
