/*
 * Drives the change-access-right screen. It keeps the confirmed right type and the one awaiting
 * the server, starts the change on a click, and tells the attached view about both states. A view
 * attached later is brought up to date in attachView, so the state survives a detach and reattach.
 * Results arrive on the main thread and clear the pending type either way, followed by a success
 * or error toast. onDestroy cancels any change in flight.
 */
package ru.gardetra.sbis.attachments.access.control.presentation

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCase
import ru.gardetra.sbis.attachments.generated.AccessRight
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Реализация [ChangeAccessRightPresenter].
 */
internal class ChangeAccessRightPresenterImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val initialAccessRight: AccessRight,
    private val useCase: ChangeAccessRightUseCase
) : ChangeAccessRightPresenter {

    /**
     * Вью контракт фрагмента.
     */
    private var view: ChangeAccessRightView? = null

    /**
     * Текущий подтвержденный тип прав доступа.
     */
    private var currentAccessRightType: AccessRightType = initialAccessRight.type

    /**
     * Новый тип прав доступа, смена которого ожидается сервером.
     */
    private var pendingAccessRightType: AccessRightType? = null

    /**
     * Диспозабл сценария смены прав доступа.
     */
    private val changeDisposable: SerialDisposable = SerialDisposable()

    override fun onAccessRightTypeClick(accessRightType: AccessRightType) {
        // Recorded before the request so attachView can restore the in-progress state if the view
        // is recreated.
        pendingAccessRightType = accessRightType
        view?.updateChangingAccessRightType(accessRightType)

        // Setting the SerialDisposable disposes a previous change that is still running, so only
        // the last click's result is handled. Merging with the timer means success fires only once
        // both the request and a 500 ms timer complete, so the pending state is shown at least
        // that long; a request error ends it at once. The timer completes on a computation
        // scheduler, which is why observeOn brings callbacks back to the main thread.
        changeDisposable.set(useCase
            .changeAccessRight(
                initialAccessRight.attachId,
                initialAccessRight.subject,
                accessRightType
            )
            .mergeWith(
                Completable.timer(
                    CHANGE_TIMEOUT_MS,
                    TimeUnit.MILLISECONDS
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onAccessRightChanged,
                this::onAccessRightChangeError
            )
        )
    }

    override fun attachView(view: ChangeAccessRightView) {
        this.view = view
        view.updateCurrentAccessRightType(currentAccessRightType)
        view.updateChangingAccessRightType(pendingAccessRightType)
    }

    override fun detachView() {
        this.view = null
    }

    override fun onDestroy() {
        // Any request in flight is cancelled and its callbacks never run, and a later set call
        // would dispose its new value immediately.
        changeDisposable.dispose()
    }

    /**
     * Вызывается когда процесс смены прав успешно завершён.
     */
    private fun onAccessRightChanged() {
        // Nothing is updated and no toast is shown if no type is pending.
        val changedAccess = pendingAccessRightType ?: return

        currentAccessRightType = changedAccess
        pendingAccessRightType = null
        view?.updateCurrentAccessRightType(changedAccess)
        // Passing the now-null pending type clears the changing marker on the view.
        view?.updateChangingAccessRightType(pendingAccessRightType)

        view?.showToast(
            resourceProvider.getString(R.string.attachments_access_right_changing_completed)
        )
    }

    /**
     * Вызывается когда процесс смены прав не удался.
     */
    private fun onAccessRightChangeError(error: Throwable) {
        // On failure the confirmed type stays as it was; only the pending one is dropped.
        pendingAccessRightType = null
        view?.updateChangingAccessRightType(pendingAccessRightType)
        // Network errors and unknown errors use fixed strings, while an AttachmentException shows
        // its own user message.
        view?.showToast(
            when (error) {
                is NetworkException ->
                    resourceProvider.getString(R.string.attachments_access_right_changing_network_error)
                is AttachmentException ->
                    error.errorUserMessage
                else ->
                    resourceProvider.getString(R.string.attachments_access_right_changing_unknown_error)
            }
        )
    }

}

/**
 * Длительность минимального времени ожидания смены прав.
 */
private const val CHANGE_TIMEOUT_MS = 500L
