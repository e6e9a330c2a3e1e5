/*
 * Wires the problem-employee screen's MVI loop. A store is obtained for the fragment, and the
 * router gets its navigator once, during construction. Each time the fragment publishes a new view
 * lifecycle owner, a fresh binder is built for that view. The binder turns view events into store
 * intents, store labels into router calls, and store states into view models. The two private
 * extensions at the end do the event-to-intent and state-to-model mapping that these bindings rely
 * on.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableEvents
import ru.gardetra.sbis.mvi_extension.rx.observableLabels
import ru.gardetra.sbis.mvi_extension.rx.observableStates
import ru.gardetra.sbis.notification.ui.problememployeemvi.store.ProblemEmployeeStore
import ru.gardetra.sbis.notification.ui.problememployeemvi.store.ProblemEmployeeStoreFactory

/**
Контроллер сотрудника с проблемой.
 */
internal class ProblemEmployeeController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> ProblemEmployeeView,
    private val problemEmployeeStoreFactory: ProblemEmployeeStoreFactory,
    private val router: ProblemEmployeeRouter,
    private val notificationUuid: NotificationUUID

) {
    /**
     * The lambda is the factory handed to provideStore; it passes the injected notification UUID
     * to the store factory, so the store is built for one notification.
     */
    private val problemEmployeeStore = fragment.provideStore(
        ProblemEmployeeStore::class
    ) { problemEmployeeStoreFactory.create(notificationUuid) }

    init {
        // Done in init, before any binder exists, so the router already has a navigator when the
        // first label arrives.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // observeForever has no owner, so this callback is never removed. Each non-null owner gets
        // its own lifecycle observer, and null values, published while no view exists, are skipped
        // by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // A view lifecycle owner is published only for an existing fragment
                            // view, so requireView does not throw here, and each new view gets its
                            // own wrapper.
                            val view = viewFactory.invoke(fragment.requireView())
                            val binder = RxJavaBinder {
                                bind(view.observableEvents()) { problemEmployeeStore.accept(it.toIntent()) }
                                bind(problemEmployeeStore.observableLabels()) { label: ProblemEmployeeStore.Label ->
                                    when (label) {
                                        is ProblemEmployeeStore.Label.LoadingError -> router.showErrorMessage(label.message)
                                        ProblemEmployeeStore.Label.CloseScreen -> router.closeScreen()
                                    }
                                }
                                // Every state emission is mapped through toModel before being
                                // rendered, so the view never sees store state directly.
                                problemEmployeeStore.observableStates().map { it.toModel() } bindTo view
                            }
                            // CREATE_DESTROY keeps these subscriptions alive only from this view's
                            // creation to its destruction.
                            binder.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Unregisters from the finished lifecycle; a recreated view arrives as a
                        // new owner and gets a new observer.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Pull-to-refresh and the reload stub both become ReloadData. A button click carries both the
     * notification model and the pressed button.
     */
    private fun ProblemEmployeeView.Event.toIntent(): ProblemEmployeeStore.Intent {
        return when (this) {
            is ProblemEmployeeView.Event.ButtonClicked -> ProblemEmployeeStore.Intent.ButtonAction(model, button)
            ProblemEmployeeView.Event.ReloadStubClicked -> ProblemEmployeeStore.Intent.ReloadData
            ProblemEmployeeView.Event.SwipeRefreshPulled -> ProblemEmployeeStore.Intent.ReloadData
            ProblemEmployeeView.Event.ToolbarBackClicked -> ProblemEmployeeStore.Intent.NavigateBack
        }
    }

    /**
     * Maps the data's toolbarVM and dataList, plus isProgress and emptyData, positionally onto
     * toolbarModel, itemList, isProgress and emptyViewModel.
     */
    private fun ProblemEmployeeStore.State.toModel(): ProblemEmployeeView.Model {
        return ProblemEmployeeView.Model(
            this.data.toolbarVM,
            this.data.dataList,
            this.isProgress,
            this.emptyData
        )
    }
}
