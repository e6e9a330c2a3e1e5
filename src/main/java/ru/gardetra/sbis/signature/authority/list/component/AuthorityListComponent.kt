/*
 * Exposes the authority list as a lifecycle-bound ViewModel. Construction builds a Dagger graph
 * from the app context, the shared rx bus, this object as its state emitter and the list type. It
 * then attaches a headless support fragment and requests the presenter from that graph once.
 * States passed to sendListState go into a BehaviorSubject that getState hands out read-only,
 * starting from Loading. refresh forwards to the presenter, and onCleared disposes the presenter
 * together with the local subscriptions.
 */
package ru.gardetra.sbis.signature.authority.list.component

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.common.util.appContext
import ru.gardetra.sbis.common.util.fragmentManager
import ru.gardetra.sbis.signature.authority.SignatureAuthorityPlugin
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState
import ru.gardetra.sbis.signature.authority.list.di.AuthorityListDIComponent
import ru.gardetra.sbis.signature.authority.list.di.DaggerAuthorityListDIComponent
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListSupportFragment

/**
 * The tag begins with a space, and findFragmentByTag matches the whole string, so every lookup
 * must use this constant.
 */
private const val AUTHORITY_LIST_FRAGMENT_TAG = " ru.gardetra.sbis.signature.authority.authority_list_fragment_tag"

/**
 * Базовая версия компонента отображения списка полномочий.
 *
 * @param storeOwner владелец хранилища [ViewModel].
 */
open class AuthorityListComponent(
    storeOwner: ViewModelStoreOwner,
    val listType: SignatureAuthorityListType
) : ViewModel(), SignatureAuthorityListComponent, AuthorityListStateEmitter {

    /**
     * Replays the latest state to each new subscriber, so an observer that subscribes late still
     * gets Loading or the last state sent.
     */
    private val stateSubject = BehaviorSubject.createDefault<SignatureAuthorityListState>(
        SignatureAuthorityListState.Loading()
    )

    private val disposables = CompositeDisposable()

    /**
     * Declared above the init block, so the graph exists before the fragment is attached and the
     * presenter is requested.
     */
    internal val diComponent = createDiComponent(storeOwner.appContext)

    init {
        // Adds the fragment only when none with this tag is found, so a manager that already holds
        // one does not get a second.
        showListFragment(storeOwner.fragmentManager)
        diComponent.getPresenter()
    }

    private fun createDiComponent(
        context: Context
    ): AuthorityListDIComponent =
        DaggerAuthorityListDIComponent.factory().create(
            context,
            SignatureAuthorityPlugin.commonSingletonComponent.get().rxBus,
            this,
            listType
        )

    /**
     * Добавить фрагмент для отображения списка полномочий, если он ещё не добавлен.
     */
    private fun showListFragment(fragmentManager: FragmentManager) {
        var supportFragment = fragmentManager.findFragmentByTag(AUTHORITY_LIST_FRAGMENT_TAG) as AuthorityListSupportFragment?
        if (supportFragment == null) {
            supportFragment = AuthorityListSupportFragment()
            fragmentManager.beginTransaction()
                .add(supportFragment, AUTHORITY_LIST_FRAGMENT_TAG)
                .commit()
        }
    }

    override fun getState(): Observable<SignatureAuthorityListState> = stateSubject.hide()

    /**
     * Gives the support fragment its dependencies from the same graph that this component owns and
     * disposes.
     */
    internal fun inject(supportFragment: AuthorityListSupportFragment) {
        diComponent.inject(supportFragment)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // The presenter is disposed here, after the ViewModel is cleared, so it stops when the
        // owner's store is cleared.
        diComponent.getPresenter().dispose()
    }

    override fun refresh() {
        diComponent.getPresenter().refresh()
    }

    override fun sendListState(listState: SignatureAuthorityListState) {
        stateSubject.onNext(listState)
    }
}
