/*
 * Loads the task's preset executors once and publishes their UUIDs through result. The constructor
 * chooses a source: an immediate empty list when there are no presets, or otherwise a repository
 * read filtered by filterExecutors on an IO thread and delivered on the main thread.
 * onSelectionLoaded resets the optional selection manager and then sets the list. onCleared
 * disposes the subscription.
 */
package ru.gardetra.sbis.tasks.create.executors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager

import timber.log.Timber

/**
 * Модель представления для выбора исполнителей задачи.
 *
 * @param presetExecutorsUuids идентификаторы лиц, которых необходимо сделать предвыбранными.
 * @param facesRepository репозиторий для работы с лицами.
 * @param selectionManager опциональный менеджер для выбора.
 */
internal class ExecutorsSelectionViewModel(
        presetExecutorsUuids: List<UUID>,
        facesRepository: FacesRepository,
        private val selectionManager: ExecutorsSelectionManager?
) : ViewModel() {

    /**
     * Set only by onSelectionLoaded. With an empty preset list, Single.just emits during
     * subscribe, so this is set inside the constructor. LiveData.setValue requires the main
     * thread, so the constructor must run there.
     */
    private val mutableResult = MutableLiveData<List<UUID>>()
    val result: LiveData<List<UUID>> = mutableResult

    private var disposable: Disposable?

    init {
        // Without a manager only one contractor is kept; with a manager every non-contractor is
        // kept. For faces [A contractor, B employee, C contractor], single mode yields [A] and
        // multi mode yields [B].
        val isSingleSelection = selectionManager == null
        val mapToUuids: (faces: List<Face>) -> List<UUID> = {
            if (isSingleSelection) {
                it.filterExecutors { type ->
                    type == FaceType.CONTRACTOR
                }.take(1)
            } else {
                it.filterExecutors { type ->
                    type != FaceType.CONTRACTOR
                }
            }
        }
        val source =
                if (presetExecutorsUuids.isEmpty()) {
                    Single.just(emptyList())
                } else {
                    facesRepository.read(presetExecutorsUuids)
                            .map(mapToUuids)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }
        // This is the two-argument subscribe, so success and error both reach onSelectionLoaded
        // and exactly one of its arguments is non-null.
        disposable = source.subscribe(::onSelectionLoaded)
    }

    private fun onSelectionLoaded(list: List<UUID>?, throwable: Throwable?) {
        // The reset runs before the result is set on every outcome, including a failed read.
        selectionManager?.reset()
        // A failed read is logged and published as an empty list, so observers always get a value.
        mutableResult.value =
                list ?: run {
                    Timber.e(throwable)
                    emptyList()
                }
    }

    /**
     * Отобрать лица-исполнители, соотвествующие условию.
     *
     * @param predicate условие для отбора.
     * @return uuid тех лиц, на которые распространяется действие условия.
     */
    private fun List<Face>.filterExecutors(predicate: (FaceType) -> Boolean): List<UUID> {
        val result = mutableListOf<UUID>()
        for (face in this) {
            // Faces without a uuid are skipped whatever their type, so they never reach the
            // result.
            val uuid = face.uuid ?: continue
            if (predicate(face.type)) {
                result.add(uuid)
            }
        }
        return result
    }

    override fun onCleared() {
        // Disposing stops a pending read from calling onSelectionLoaded after the model is
        // cleared.
        disposable?.dispose()
        disposable = null

        super.onCleared()
    }
}
