/*
 * Implements DocumentFeature as a stateless singleton that gives other modules two ways to open a
 * document card, both passing the same argument pair on to the host screen.
 */
package ru.gardetra.sbis.document.impl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.DocumentFeature
import ru.gardetra.sbis.document.decl.DocumentOpenArgs
import ru.gardetra.sbis.document.impl.ui.host.HostFragment
import ru.gardetra.sbis.document.impl.ui.host.HostFragmentActivity

/**
 * Основная реализация контракта модуля.
 *
 * Позволяет подключить другие модули к документу.
 *
 */
internal object DocumentFeatureFacade : DocumentFeature {

    /**
     * Used when the card should open as its own activity; the intent comes from
     * HostFragmentActivity.newIntent.
     */
    override fun createDocumentCardActivityIntent(
        context: Context,
        args: DocumentOpenArgs,
        additionalArgs: AdditionalDocumentOpenArgs
    ): Intent = HostFragmentActivity.newIntent(context, args, additionalArgs)

    /**
     * Used when the caller embeds the card in its own container instead of starting an activity.
     */
    override fun createDocumentCardFragment(
        args: DocumentOpenArgs,
        additionalArgs: AdditionalDocumentOpenArgs
    ): Fragment = HostFragment.newInstance(args, additionalArgs)
}
