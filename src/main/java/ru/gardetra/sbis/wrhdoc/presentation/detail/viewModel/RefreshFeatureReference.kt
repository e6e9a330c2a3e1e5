/*
 * Adapts DocumentHolderFeature.refresh into a no-argument function, so it can be passed wherever a
 * () -> Unit callback is expected.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.DocumentHolderFeature

/**
 * Класс обновления фичи документа
 */
internal class RefreshFeatureReference(
    private val receiver: DocumentHolderFeature
) : () -> Unit {
    override fun invoke() = receiver.refresh()
}
