package ru.gardetra.sbis.login.common.host.domain.interactor

import io.reactivex.Single
import io.reactivex.subjects.Subject
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.data.controllers.HostController
import ru.gardetra.sbis.login.common.host.data.HostRepository
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.verification_decl.login.event.ChangeHostEvent
import ru.gardetra.sbis.verification_decl.login.event.HostEvent
import ru.gardetra.sbis.verification_decl.login.event.InitHostEvent

/**
 * Интерактор для работы с контурами.
 */
@PerApp
class HostInteractor @Inject constructor(
    private val repository: HostRepository,
    private val controller: HostController,
    private val hostSubject: Subject<HostEvent>
) {

    val hosts: MutableList<HostType>
        get() = repository.getHosts()


    /**
     * @return текущий используемый контур.
     */
    val savedHostType: HostType
        get() = repository.getSavedHostType()

    /**
     * Проинициализировать репозитории и сервис подписок, затем эмитнуть событие, что хост проинициализирован
     */
    fun initHostSettings() {
        val host = repository.initHost()
        // The repository's switchToAvailableHost is handed to the controller as a callback.
        controller.updateSubscription(host, repository::switchToAvailableHost)
        hostSubject.onNext(InitHostEvent)
    }

    /**
     * Проинициализировать сохраненный в репозитории хост без обновления подписок, затем эмитнуть, что хост проинициализирован
     */
    fun initHostWithoutSubscription() {
        repository.initHost()
        hostSubject.onNext(InitHostEvent)
    }

    /**
     * Выбор пользователем одного из списка контуров. Контур меняется, подписка обновляется
     * под его адрес; если выбранный контур отличается от используемого, эмитится событие,
     * что хост изменился
     * @return [Single] с адресом используемого контура.
     */
    fun setHost(type: HostType): Single<String> {
        // Nothing changes until the Single is subscribed, and the work runs on the subscriber's
        // thread.
        return Single.fromCallable {
            // Must run before changeHost so it compares against the host used so far;
            // ChangeHostEvent then fires only on a real switch.
            val isNewHost = !repository.isSameHost(type)
            val hostName = repository.changeHost(type)
            controller.updateSubscription(hostName, repository::switchToAvailableHost)
            if (isNewHost) {
                // Emitted after the subscription update, so listeners react once the subscription
                // targets the new address.
                hostSubject.onNext(ChangeHostEvent)
            }
            hostName
        }
    }

    /**
     * Выбор своего адреса контура
     * @return [Single] с адресом используемого контура.
     */
    fun setCustomHost(customHost: String): Single<String> =
        repository.setCustomHostRx(customHost)
}
