/*
 * Loads the executors of one document from FacesRepository, filters them by the search string, and
 * publishes either a list of item view models or a failure stub through LiveData. A load starts in
 * init, whenever search changes value, and when RefreshExecutors arrives on the two-way action
 * bus. Each item's click handler posts back on the same bus to open a person or contractor
 * profile. Subscriptions gather in a CompositeDisposable that onCleared clears, along with the
 * items and the action wrapper.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import androidx.annotation.Px
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListViewModelAction.OpenContractorProfile
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListViewModelAction.OpenPersonProfile
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListViewModelAction.RefreshExecutors
import ru.gardetra.sbis.document.impl.utils.toStubViewCase
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.tasks.exception.TaskError
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper

internal class DocumentExecutorsListViewModel(
    private val repository: FacesRepository,
    private val documentExtId: String,
    @Px private val itemSize: Int,
    private val activityStatusConductor: ActivityStatusConductor
) : ViewModel() {

    /**
     * Holds the latest result, either a success with items or a failure with stub content; items
     * exposes it read-only.
     */
    private val resultData = MutableLiveData<ResultOfViewModel>()

    /** @SelfDocumented */
    val items: LiveData<ResultOfViewModel> = resultData

    /**
     * Actions arriving on the bus are routed to handleAction.
     */
    private val actionWrapper = TwoWayActionViewModelWrapper { action: DocumentExecutorsListViewModelAction ->
        handleAction(action)
    }

    /** @SelfDocumented */
    val action: TwoWayActionBus<DocumentExecutorsListViewModelAction> =
        actionWrapper.action

    /** Строка для поиска сотрудников по списку. */
    var search: String = ""
        set(value) {
            // Reloads only when the value really changes, so assigning "ab" twice triggers one
            // request; the filtering itself runs in createViewModels on the freshly loaded list.
            val old = field
            field = value

            if (old != value) loadExecutors()
        }

    private val disposables = CompositeDisposable()

    init {
        // Starts with an empty search, which keeps every face because any string contains the
        // empty string.
        loadExecutors()
    }

    /**
     * Both sides are uppercased with Locale.ROOT so the match does not depend on the device
     * locale; "Ivan" with "iv" compares "IVAN" to "IV" and returns true.
     */
    private fun String.containsIgnoreCase(other: String): Boolean {
        val locale = Locale.ROOT
        return this.uppercase(locale).contains(other.uppercase(locale))
    }

    /** Создание списка вью-моделей по данным из репозитория с фильтрацией по [search]. */
    private fun createViewModels(owners: List<Face>): List<DocumentExecutorItemViewModel> =
        owners.filter { face ->
            when (face.type) {
                // Name and surname are matched separately, so a query spanning both, such as "Ivan
                // Petrov", matches neither field.
                FaceType.PRIVATE_FACE -> {
                    face.name.containsIgnoreCase(search) ||
                            face.surName.containsIgnoreCase(search)
                }
                // Departments and contractors are matched on fullName only.
                FaceType.DEPARTMENT,
                FaceType.CONTRACTOR -> {
                    face.fullName.containsIgnoreCase(search)
                }
            }
        }.map { face ->
            DocumentExecutorItemViewModel(itemSize, face, activityStatusConductor).apply {
                actionOnExecutorClick.set {
                    when (face.type) {
                        FaceType.DEPARTMENT, FaceType.PRIVATE_FACE -> {
                            // A face without uuid posts nothing, so the click has no effect.
                            face.uuid?.let {
                                action.post(
                                    OpenPersonProfile(it)
                                )
                            }
                        }
                        // A contractor click always posts, with an empty string when cardUrl is
                        // null.
                        FaceType.CONTRACTOR -> {
                            action.post(
                                OpenContractorProfile(face.cardUrl ?: "")
                            )
                        }
                    }
                }
            }
        }

    /** Обработка действий с вью-моделью. */
    private fun handleAction(action: DocumentExecutorsListViewModelAction) {
        // RefreshExecutors is an object, so equality identifies it; profile actions pass through
        // here without effect.
        if (action == RefreshExecutors) {
            loadExecutors()
        }
    }

    private fun publishFaces(newItems: List<Face>) {
        resultData.postValue(
            DocumentExecutorsListUpdateSuccess(
                items = createViewModels(newItems)
            )
        )
    }

    private fun loadExecutors() {
        // The request runs on the io scheduler and the result arrives on the main thread; the
        // callback gets either the list in t1 or the error in t2.
        disposables.add(repository.getDocumentExecutors(documentExtId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t1, t2 ->
                if (t2 != null) {
                    // TaskError maps to its own stub; any other error shows the generic SBIS_ERROR
                    // stub with the exception message as details.
                    if (t2 is TaskError) {
                        resultData.postValue(DocumentExecutorsListUpdateFail(t2.toStubViewCase()))
                    } else {
                        val stubViewCase = StubViewCase.SBIS_ERROR

                        resultData.postValue(
                            DocumentExecutorsListUpdateFail(
                                ResourceImageStubContent(
                                    icon = stubViewCase.iconRes,
                                    messageRes = stubViewCase.messageRes,
                                    details = t2.message
                                )
                            )
                        )
                    }

                } else {
                    // The list is filtered by search as it stands when the result arrives.
                    publishFaces(t1)
                }
            })
    }

    override fun onCleared() {
        // Clearing first stops pending loads, so no callback can post after the items below are
        // released.
        disposables.clear()
        val value = resultData.value
        if (value is DocumentExecutorsListUpdateSuccess) {
            value.items.forEach { it.clear() }
        }
        resultData.value = null
        // After disposal, actions on the bus no longer reach handleAction.
        actionWrapper.dispose()
        super.onCleared()
    }
}
