/*
 * Builds the current user's info as an Rx stream. On subscription it reads the current account on
 * an io thread and turns its person id into a UUID. It then syncs and fetches the employee with
 * that profile id. The account and employee are mapped into an RxContainer that holds a UserInfo
 * only when both the account and the employee's parent id are present.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.UserInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.profile_service.models.employee.Employee
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import timber.log.Timber

internal class UserInteractor(
    private val currentAccount: CurrentAccount?,
    private val employeesControllerWrapper: DependencyProvider<EmployeesControllerWrapper>
) {

    /**
     * parsePersonId never returns null, so the employee lookup runs whenever an account exists,
     * even with the nil UUID.
     */
    private fun loadAccountAndEmployee(): Pair<UserAccount?, Employee?> {
        val account = currentAccount?.currentAccount
        val employee = account?.let {
            parsePersonId(it)
                ?.let { profileUuid -> employeesControllerWrapper.get().syncAndGetEmployeeByProfileUuid(profileUuid, SYNC_TIME_LIMIT) }
        }
        return account to employee
    }

    /**
     * An empty container means "no info" rather than an error; an account whose employee has no
     * parent still gives RxContainer(null).
     */
    private fun toUserInfo(userAccount: Pair<UserAccount?, Employee?>): RxContainer<UserInfo> {
        val account = userAccount.first
        val employee = userAccount.second
        val companyId = employee?.parent
        return if (account == null || companyId == null) {
            RxContainer(null)
        } else {
            RxContainer(UserInfo(parsePersonId(account), companyId))
        }
    }

    /**
     * A missing personId and a malformed one both map to the nil UUID; the parse error is only
     * logged.
     */
    private fun parsePersonId(account: UserAccount): UUID = try {
        account.personId?.let { UUIDUtils.fromString(it) } ?: UUIDUtils.NIL_UUID
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
        UUIDUtils.NIL_UUID
    }

    /**
     * Because this is a getter, each read builds a fresh Observable, and every subscription
     * repeats the load and the sync.
     */
    val currentUserInfo: Observable<RxContainer<UserInfo>>
        get() = Observable.fromCallable { loadAccountAndEmployee() }
            .subscribeOn(Schedulers.io())
            .map(this::toUserInfo)

    private companion object {
        // Time limit handed to every employee sync call.
        const val SYNC_TIME_LIMIT = 5_000;
    }
}
