/*
 * Runs a confirm-then-execute revocation flow for one request fixed at construction. The presenter
 * keeps the current RevocationAuthoritiesViewState and replays it to whichever view attaches; that
 * state starts as a question whose text depends on the request kind. revoke() switches to
 * Execution, asks the interactor for a Completable that matches the request, and subscribes to it.
 * Completion or error posts a result on RxBus and moves the state to Success or Failed. The
 * subscription is held in a SerialDisposable, which onDestroy disposes.
 */
package ru.gardetra.sbis.signature.authority.revocation.presentation

import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesResult
import ru.gardetra.sbis.signature.authority.revocation.domain.RevocationAuthoritiesInteractor

/**
 * Presenter отзыва МЧД.
 *
 *
 * @property rxBus шина событий.
 * @property interactor интерактор модуля отзыва МЧД.
 */
internal class RevocationAuthoritiesPresenter(
    private val rxBus: RxBus,
    private val interactor: RevocationAuthoritiesInteractor,
    private val request: RevocationAuthoritiesRequest,
) : BasePresenter<RevocationAuthoritiesView> {

    /**
     * Null while detached; state changes are still stored in viewState and are shown on the next
     * attach.
     */
    private var view: RevocationAuthoritiesView? = null
    /**
     * set() disposes the subscription it replaces, so calling revoke() again drops the callbacks
     * from the earlier call.
     */
    private val disposable = SerialDisposable()
    /**
     * For a Single request the question depends on isUsed, matching the branch that revoke() later
     * takes for the same model.
     */
    private var viewState: RevocationAuthoritiesViewState =
        RevocationAuthoritiesViewState.Question(
            when (request) {
                is RevocationAuthoritiesRequest.Single -> if (request.model.isUsed) {
                    R.string.signauth_revocation_used_authority_question
                } else {
                    R.string.signauth_revocation_authority_question
                }
                is RevocationAuthoritiesRequest.All ->
                    R.string.signauth_revocation_all_authorities_question
                is RevocationAuthoritiesRequest.AllUnused ->
                    R.string.signauth_revocation_all_unused_authorities_question
            }
        )

    override fun onDestroy() {
        disposable.dispose()
    }

    override fun attachView(view: RevocationAuthoritiesView) {
        this.view = view
        // Replays the latest state, so a view attached after a state change shows the current
        // stage rather than the question.
        view.applyViewState(viewState)
    }

    override fun detachView() {
        view = null
    }

    /**
     * Выполнить отзыв.
     */
    fun revoke() {
        // Execution is applied before the interactor is called, so it is shown even when creating
        // the Completable throws.
        updateViewState(RevocationAuthoritiesViewState.Execution())
        // Exceptions thrown while building the Completable go to handleFailure, and the method
        // returns without subscribing. The view therefore gets the same Failed state as for an
        // asynchronous error.
        val completable = try { when (request) {
            is RevocationAuthoritiesRequest.All ->
                interactor.revokeAll(request.contractorFaceId)
            is RevocationAuthoritiesRequest.Single ->
                if (request.model.isUsed) {
                    // A model that is in use is not revoked; its validity is limited to today
                    // instead, and handleSuccess picks the matching message by the same isUsed
                    // check.
                    interactor.limitValidityToToday(request.model)
                } else {
                    interactor.revoke(request.model)
                }
            is RevocationAuthoritiesRequest.AllUnused ->
                interactor.revokeAllUnused(request.authoritiesIds)
        } } catch (e: Exception) {
            handleFailure(e)
            return
        }
        disposable.set(
            completable.subscribe(
                { handleSuccess() },
                { handleFailure(it) }
            )
        )
    }

    /**
     * Метод, который вызывается при успешном отзыве.
     * Отправляет результат через RxBus и обновляет состояние View.
     */
    private fun handleSuccess() {
        rxBus.post(RevocationAuthoritiesResult.Success(request))
        updateViewState(
            RevocationAuthoritiesViewState.Success(
                when (request) {
                    is RevocationAuthoritiesRequest.Single -> if (request.model.isUsed) {
                        R.string.signauth_revocation_used_authority_success
                    } else {
                        R.string.signauth_revocation_authority_success
                    }
                    is RevocationAuthoritiesRequest.All ->
                        R.string.signauth_revocation_all_authorities_success
                    is RevocationAuthoritiesRequest.AllUnused ->
                        R.string.signauth_revocation_all_unused_authorities_success
                }
            )
        )
    }

    /**
     * Метод, который вызывается при неудачном отзыве.
     * Отправляет результат через RxBus и обновляет состояние View.
     */
    private fun handleFailure(throwable: Throwable) {
        rxBus.post(RevocationAuthoritiesResult.Failed(request))
        // Only an SbisException contributes a user message; any other throwable yields Failed with
        // a null message.
        updateViewState(
            RevocationAuthoritiesViewState.Failed(
                (throwable as? SbisException)?.errorUserMessage
            )
        )
    }

    /**
     * Обновляет состояние View.
     */
    private fun updateViewState(state: RevocationAuthoritiesViewState) {
        // Stored before being pushed, so a detached presenter still holds it for the next
        // attachView.
        viewState = state
        view?.applyViewState(state)
    }
}
