/*
 * Opens the document approval dialog and passes its outcomes to subscribers as PassageEvent
 * objects. start resolves the dependency container, records this component in a shared companion
 * map keyed by config, then shows the dialog with a lazily built fragment creator. Results later
 * locate their emitter through findStarted(config) and are pushed into the subject behind events.
 * onCleared removes this component from the map.
 */
package ru.gardetra.sbis.edo.passage.component

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.passage.base.showPassageFragment
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.PassageEvent
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.passage.domain.CryptographyApiFactory
import ru.gardetra.sbis.edo.passage.domain.IPassageFactory
import ru.gardetra.sbis.edo.passage.domain.SinglePassageExecutorProvider
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.PassageFragment

/**
 * With a fixed tag, showPassageFragment shows nothing while a fragment or pending transaction with
 * this tag already exists in the manager.
 */
private const val PASSAGE_FRAGMENT_TAG = "UiSelectAndExecute.passage_fragment_tag"

/**
 * Реализация интерфейса [PassageComponent] и вспомогательного интерфейса [PassageEventEmitter]
 * для отправки событий в поток событий [PassageComponent.getEvents]
 */
internal class PassageComponentImpl(private val defaultDi: PassageDI?) : ViewModel(), PassageComponent,
    PassageEventEmitter {

    /**
     * A PublishSubject does not replay, so events sent before a subscriber attaches never reach
     * it.
     */
    private val eventsSubject by lazy { PublishSubject.create<PassageEvent>() }

    override val events: Observable<PassageEvent> get() = eventsSubject

    override fun sendEvent(passageEvent: PassageEvent) {
        eventsSubject.onNext(passageEvent)
    }

    override fun start(fragmentManager: FragmentManager, config: PassageConfig) {
        // The config's own DI takes priority over the constructor default; if both are null, the
        // result of safeThrow is returned and nothing is registered or shown.
        val di = config.di ?: defaultDi ?: return safeThrow(IllegalStateException("PassageDI is null"))
        // Registration happens even when the dialog is already shown, and it replaces any
        // component registered under an equal config.
        startedComponents[config] = this
        fragmentManager.showPassageFragment(
            { createPassageFragmentCreator(config, di) },
            PASSAGE_FRAGMENT_TAG,
            config.uiConfig.popoverAnchor,
        )
    }

    override fun onCleared() {
        // Identity comparison removes every entry pointing at this instance while leaving other
        // components' entries in place.
        startedComponents.values.removeAll { it === this }
    }

    private fun createPassageFragmentCreator(
        config: PassageConfig,
        di: PassageDI
    ): PassageFragment.Creator {
        return PassageFragment.Creator(
            PassageConfigInternal(
                config.documentIds.type,
                SinglePassageExecutorProvider(
                    iPassageFactory = IPassageFactory(di),
                    cryptographyApiFactory = CryptographyApiFactory(),
                    ids = config.documentIds,
                    uuid = config.additionalFieldsAreaId,
                ),
                config.dataProvider,
                config.uiConfig,
            ),
            SinglePassageResultConsumerProvider(config),
        )
    }

    companion object {
        /** Компонент, последним открывший окно с данной конфигурацией: ему идут результаты. */
        private val startedComponents: MutableMap<PassageConfig, PassageEventEmitter> = mutableMapOf()

        /**
         * Gives null when no component was started with an equal config or that component has been
         * cleared.
         */
        internal fun findStarted(config: PassageConfig): PassageEventEmitter? = startedComponents[config]
    }
}
