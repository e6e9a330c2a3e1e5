package ru.gardetra.sbis.language.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.domain.change.LanguageInteractor
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageInteractor
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент для работы с данными о языке приложения.
 *
 * @see LanguageModule
 * @see LanguageInteractor
 */
@PerApp
@Component(dependencies = [CommonSingletonComponent::class, LanguageDependency::class],
		   modules = [LanguageModule::class]
)
interface LanguageComponent : Feature {

	/**
	 * @return контекст
	 */
	fun context(): Context

	/**
	 * @return интерактор смены языка, из которого можно получить текущий язык и подписаться на
	 * события его изменения
	 */
	fun getInteractor(): LanguageInteractor

	/**
	 * @return интерактор, инициализирующий прослушиватель смены языка
	 */
	val listenInteractor: ListeningLanguageInteractor

	/**
	 * @return интерфейс текущей сессии
	 */
	fun loginInterface(): LoginInterface

	/**
	 * Интерфейс, предоставляющий компонент модуля.
	 */
	interface Holder {

		/**
		 * @return компонент модуля
		 */
		val languageComponent: LanguageComponent
	}

	companion object {
		/**
		 * Возвращает компонент для работы с языком приложения.
		 *
		 * Если applicationContext реализует [Holder], компонент берётся из него.
		 * В противном случае компонент берётся из плагина языка приложения.
		 *
		 * @param context контекст приложения
		 * @return компонент для работы с языком приложения
		 */
		fun getInstance(context: Context): LanguageComponent {
			// The Holder check runs on applicationContext, not on the passed context, so any
			// Activity or Service context resolves the same component. Without a Holder, the
			// component comes from LanguagePlugin.
			return when (val appContext = context.applicationContext) {
				is Holder -> appContext.languageComponent
				else -> LanguagePlugin.languageComponent
			}
		}
	}
}
