/*
 * Drives the client list screen by handing list and view behaviour to a ListScreenVMImpl and
 * adding a toast event and a FAB padding flag on top. The secondary constructors build that screen
 * model over the same interactor and the same SerialDisposable the presenter keeps. Because both
 * hold one disposable, onCleared here disposes the instance the screen model was given.
 */
package ru.gardetra.sbis.clients_common.presenter

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.clients_common.entity.ClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.interactor.ClientListInteractor
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl

/**
 * Presenter контроллер экрана списка клиентов.
 */
internal class ClientListPresenterImpl<Entity : ClientPagingListScreenEntity<*, *>>(
    private val disposable: SerialDisposable,
    private val screenVM: ListScreenVMImpl<Entity>,
    private val interactor: ClientListInteractor<Entity>
) : ClientListInteractor.Presenter, ClientListInteractor.Listener<Entity>, ListScreenVM by screenVM,
    View<Entity> by screenVM {

    /**
     * Gets every message passed to setErrorMessage, including null.
     */
    override val toastMsg = SingleLiveEvent<String>()

    /**
     * Starts as true, and nothing in this class changes it.
     */
    override val fabPadding = MutableLiveData(true)

    /**
     * Creates a new SerialDisposable when the caller has none to share.
     */
    constructor(interactor: ClientListInteractor<Entity>, entity: Entity) : this(interactor, entity, SerialDisposable())

    /**
     * Hands one disposable to both this presenter and the screen model it builds, so cleanup here
     * covers both.
     */
    constructor(
        interactor: ClientListInteractor<Entity>,
        entity: Entity,
        disposable: SerialDisposable
        ) : this(
            disposable = disposable,
            screenVM = ListScreenVMImpl(
                    interactor = interactor,
                    entity = entity,
                    disposable = disposable
                ),
            interactor = interactor
        )

    override fun move(from: Int, to: Int) = screenVM.move(from, to)

    /**
     * Always returns false, so back presses are never consumed here.
     */
    override fun onBackPressed(): Boolean = false

    override fun onAdd() = screenVM.onAdd()

    /**
     * Disposes the shared disposable first, then lets the interactor release its own resources.
     */
    override fun onCleared() {
        disposable.dispose()
        interactor.onCleared()
    }

    /**
     * MutableLiveData.value must be set on the main thread.
     */
    override fun setErrorMessage(message: String?) {
        toastMsg.value = message
    }

    override fun cleanState() {
        screenVM.cleanState()
    }

}
