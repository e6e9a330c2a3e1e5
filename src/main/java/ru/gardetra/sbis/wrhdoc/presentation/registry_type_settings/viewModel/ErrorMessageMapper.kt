/*
 * Maps a ShowError side effect to its throwable's localized message, or else its plain message. It
 * throws if both are null, so callers filter with ErrorMessagePredicate first.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel

import io.reactivex.functions.Function

import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature

/**
 * Извлекает текст сообщения ошибки.
 */
internal object ErrorMessageMapper : Function<RegistryTypeVisibilityFeature.SideEffect.ShowError, String> {
    override fun apply(t: RegistryTypeVisibilityFeature.SideEffect.ShowError): String {
        return t.throwable.localizedMessage ?: t.throwable.message!!
    }
}
