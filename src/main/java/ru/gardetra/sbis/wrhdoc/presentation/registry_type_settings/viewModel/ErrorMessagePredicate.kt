/*
 * Passes only ShowError side effects whose throwable has a localized or plain message.
 * ErrorMessageMapper runs after it in the view model's error stream, so it never sees two nulls.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel

import io.reactivex.functions.Predicate

import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature

/**
 * Пропускает только ошибки, у которых есть текст сообщения.
 */
internal object ErrorMessagePredicate : Predicate<RegistryTypeVisibilityFeature.SideEffect.ShowError> {
    override fun test(t: RegistryTypeVisibilityFeature.SideEffect.ShowError): Boolean {
        return (t.throwable.localizedMessage ?: t.throwable.message) != null
    }
}
