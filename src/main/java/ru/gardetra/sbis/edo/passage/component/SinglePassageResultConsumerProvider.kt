/*
 * Turns the outcomes of the passage dialog into PassageEvent values tagged with the config's
 * document ids. Because the provider is Parcelable, only the config travels with it. Each
 * getResultConsumer call builds a fresh consumer around that config and does not use the fragment
 * argument.
 */
package ru.gardetra.sbis.edo.passage.component

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.passage.decl.PassageEvent
import ru.gardetra.sbis.edo.passage.decl.PassageFailReason
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.edo.passage.decl.Passage

/**
 * Потребитель результата одиночного согласования: отправляет события в поток компонента,
 * открывшего окно с конфигурацией [config].
 */
@Parcelize
internal class SinglePassageResultConsumerProvider(
    private val config: PassageConfig
) : PassageResultConsumer.Provider {

    override fun getResultConsumer(fragment: Fragment): PassageResultConsumer = object : PassageResultConsumer {

        override fun onPassageCompleted(passage: Passage?, comment: String?) =
            send(PassageEvent.Success(config.documentIds, passage, comment))

        override fun onPassageFailed(reason: PassageFailReason) =
            send(PassageEvent.Failed(config.documentIds, reason))

        override fun onPassageCancelled() = send(PassageEvent.Cancelled(config.documentIds))

        private fun send(event: PassageEvent) {
            // If no started component matches the config, findStarted gives null and the event is
            // dropped.
            PassageComponentImpl.findStarted(config)?.sendEvent(event)
        }
    }
}
