/*
 * Implements AuthSharedFeature by creating SharedLoginFragment instances, with or without a preset
 * user list, and by loading shared users from AuthExport through the injected mapper.
 */
package ru.gardetra.sbis.auth_shared.contract

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.auth_shared.data.SharedUsersMapper
import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthExport
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser

class AuthSharedFeatureImpl @Inject constructor(
    private val mapper: SharedUsersMapper
) : AuthSharedFeature {

    override fun getSharedLoginFragment(list: List<SharedUser>): Fragment =
        SharedLoginFragment.newInstance(list)

    override fun getSharedLoginFragment(): Fragment = SharedLoginFragment()

    /**
     * fromCallable defers the AuthExport call until subscription, and any exception it throws
     * reaches subscribers as onError. The call and the mapping run on the IO scheduler, and
     * results are delivered on the main thread.
     */
    override fun getSharedUsersList(): Observable<List<SharedUser>> =
        Observable.fromCallable {
            AuthExport.getUsersData()
        }
            .map(mapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
