/*
 * Turns the permission checker's stream into a yes/no callback for one ClientsPermissionScope.
 * checkPermission subscribes before starting the check, so results for this scope are not missed.
 * An error from the check reports false. onCleared disposes the subscription and clears the
 * checker.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.permissions

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.presenter.ClientsPermissionScope
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Базовая реализация [PermissionCheckerPresenter].
 *
 * @param permissionFeature интерфейс [PermissionFeature],
 * @param callBack          функция обратного вызова.
 */
class PermissionCheckerPresenterImpl(
        private val permissionFeature: PermissionFeature,
        private val callBack: (Boolean) -> Unit
) : PermissionCheckerPresenter {

    /**
     * Set by checkPermission and disposed in onCleared. It is null until the first check.
     */
    private var permissionDisposable: Disposable? = null

    /**
     * Incoming info is compared with this instance using ==, so results for other scopes are
     * ignored.
     */
    private val permissionScope = ClientsPermissionScope()

    /** @SelfDocumented */
    override fun checkPermission() {
        permissionDisposable = permissionFeature.permissionChecker
                .permissionObservable()
                .subscribe { onPermissionInfo(this, it) }
        permissionFeature.permissionChecker.checkPermissions({ onPermissionError(this, it) }, permissionScope)
    }

    /** @SelfDocumented */
    override fun onCleared() {
        permissionDisposable?.dispose()
        permissionFeature.permissionChecker.clear()
    }

    companion object {

        private fun onPermissionInfo(widget: PermissionCheckerPresenterImpl, info: PermissionInfo) {
            // Any level other than NONE counts as access.
            if (info.scope == widget.permissionScope) {
                widget.callBack(info.level != PermissionLevel.NONE)
            }
        }

        /**
         * The error itself is discarded, and any failure is reported as no access.
         */
        private fun onPermissionError(widget: PermissionCheckerPresenterImpl, @Suppress("UNUSED_PARAMETER") e: Throwable?) {
            widget.callBack(false)
        }
    }
}
