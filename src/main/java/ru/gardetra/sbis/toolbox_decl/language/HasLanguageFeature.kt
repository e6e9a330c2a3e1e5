package ru.gardetra.sbis.toolbox_decl.language

/** Приложение, которое даёт [LanguageFeature] через свой контекст. */
interface HasLanguageFeature {

    fun getLanguageFeature(): LanguageFeature?
}
