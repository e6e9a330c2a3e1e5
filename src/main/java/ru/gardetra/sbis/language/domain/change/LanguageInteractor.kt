package ru.gardetra.sbis.language.domain.change

import android.content.Context
import android.content.res.Configuration
import io.reactivex.Observable
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.language.Language

/**
 * Интерактор для получения данных о языке.
 *
 * @param repository репозиторий смены языка
 */
class LanguageInteractor @Inject constructor(private val repository: ChangeLanguageRepository) {

	/**
	 * Получает текущий выбранный пользователем язык
	 *
	 * @return код текущего языка
	 */
	val currentLanguage: String
		get() = repository.currentLanguage

	/**
	 * Получает набор доступных языков с информацией об их доступности, состоянии и отображении
	 *
	 * @return набор языков для выбора
	 */
	val languages: Observable<List<Language>>
		get() = repository.locales

	val currentRepositoryLanguage: Language
		get() = repository.currentRepositoryLanguage

	var locale: String
		get() = repository.currentLocale
		set(locale) {
			repository.setNewLocale(locale)
		}

	/**
	 * Обновляет текущую локаль и для ресурсов заданного контекста
	 *
	 * @param config конфигурация
	 */
	fun updateResources(context: Context, config: Configuration = Configuration(context.resources.configuration)): Context {
		// The locale is a language tag, e.g. "ru-RU" gives Locale("ru", "RU") and "ru" gives Locale("ru").
		val current = Locale.forLanguageTag(repository.currentLocale)
		// Also changes the JVM default, so Locale.getDefault()-based formatting follows the app
		// language.
		Locale.setDefault(current)
		config.setLocale(current)
		// Returns a new context. The passed context and its resources keep their old
		// configuration.
		return context.createConfigurationContext(config)
	}

	fun actualizeLocale(): Boolean {
		val prevLocale = repository.currentLocale
		//синхронизируем текущую локаль с сохраненной
		repository.syncLocale()
		// True only when syncLocale() actually replaced the stored locale.
		return repository.currentLocale != prevLocale
	}

	fun actualizeLocaleAndUpdateResources(
			context: Context,
			accountId: UUID?
	): Context {
		// The account-specific sync must come first so that updateResources reads the synced
		// locale.
		repository.syncLocale(accountId)
		return updateResources(context)
	}
}
