package ru.gardetra.sbis.toolbox_decl.language

import android.content.Context

object LanguageProvider {

    /**
     * Интерфейс для поиска [LanguageFeature]
     */
    fun interface LanguageFinder {
        /**
         * Поиск доступной фичи языка
         * @param context [Context] для поиска фичи
         * @return [LanguageFeature] если фича доступна [null] если нет
         */
        fun findLanguageFeature(context: Context): LanguageFeature?
    }

    /**
     * Установка [LanguageFinder]. По умолчанию используется [languageFeatureFromContext]
     */
    fun setFinder(finder: LanguageFinder) {
        // This replaces the finder for every later get call in the process, since the provider is
        // a singleton object.
        this.finder = finder
    }

    /**
     * The default finder yields null unless the application context implements HasLanguageFeature.
     */
    private var finder: LanguageFinder = LanguageFinder { context -> languageFeatureFromContext(context) }

    /**
     * Стандартный поиск фичи языка
     * @param context [Context] для поиска фичи
     * @return [LanguageFeature] при наличии фичи, [null] в обратном случае
     */
    @JvmStatic
    fun languageFeatureFromContext(context: Context): LanguageFeature? =
            context.applicationContext.takeIf { it is HasLanguageFeature } ?.let {
                (it as HasLanguageFeature).getLanguageFeature()
            }

    /**
     * Поиск доступной фичи языка
     * @param context [Context] для поиска фичи
     * @return [LanguageFeature] если фача доступна [null] если нет
     */
    fun get(context: Context): LanguageFeature? {
        // Uses whichever finder is set at call time; null means no language feature.
        return finder.findLanguageFeature(context)
    }
}
