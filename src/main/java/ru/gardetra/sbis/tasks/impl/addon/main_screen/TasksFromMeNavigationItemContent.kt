package ru.gardetra.sbis.tasks.impl.addon.main_screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent

/**
 * Контент аккордеона для задач от меня
 * Скрывает и показывает задачи от меня
 */
@Suppress("DEPRECATION")
class TasksFromMeNavigationItemContent : NavigationItemContent {

    /**
     * Starts at false, so subscribers see the item hidden until the counter reports a positive
     * count.
     */
    private val visibilitySubject = BehaviorSubject.createDefault(false)
    private val fromMeVisibilityData : MutableLiveData<Boolean?> = MutableLiveData()
    private var accordionItem: TasksNavigationItem.ForAccordionOnMe? = null

    /**
     * Starts disposed, so isDisposed() is true before the first resubscribe() and the dispose()
     * there does nothing.
     */
    private var subscription = Disposables.disposed()

    override val id: String
        get() = ID

    override fun dispose() {
        subscription.dispose()
        accordionItem = null
    }

    override fun getVisibility(): Observable<Boolean> = visibilitySubject

    override fun isDisposed(): Boolean = subscription.isDisposed

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View =
            inflater.context.let(::View)

    override fun onContentOpened() {
        accordionItem?.setTasksOnMeLabel()
        fromMeVisibilityData.value = true
    }

    override fun onContentClosed() {
        accordionItem?.setTasksLabel()
        fromMeVisibilityData.value = false
    }

    /**
     * Перподписывает слушатель события изменения количества задач,
     * а также сохраняет объект [accordionItem] для передачи ему показа или скрытия задач от меня
     */
    fun resubscribe(counter: NavigationCounter, item: TasksNavigationItem.ForAccordionOnMe) {
        // Drop the previous counter subscription first, or an old counter would keep changing
        // visibility alongside the new one.
        subscription.dispose()
        accordionItem = item
        subscription = counter
                .totalCounter
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTotalCounterChanged)
        // Bring the new item's label in line with the current state; null (never opened or closed)
        // counts as not true and gives the all-tasks label.
        if (getFromMeVisibility().value == true) {
            item.setTasksOnMeLabel()
        } else {
            item.setTasksLabel()
        }
    }

    /**
     * Обновляет видимость пункта в зависимости от количества задач,
     * при отсутствии задач скрывает задачи от меня
     */
    private fun onTotalCounterChanged(count: Int) {
        val hasTasks = count > 0
        // Zero or a negative count forces from-me tasks hidden; a positive count never sets true,
        // so showing stays tied to opening the content.
        if (!hasTasks) {
            fromMeVisibilityData.value = false
        }
        visibilitySubject.onNext(hasTasks)
    }

    /**
     * LiveData - обозначающая видимость задач от меня,
     * true - показать задачи от меня, false - скрыть задачи от меня
     */
    fun getFromMeVisibility(): LiveData<Boolean?> = fromMeVisibilityData

    companion object {
        @Deprecated("Избавляемся от идиотизма")
        const val ID = "TASKS_FROM_ME_HELPER"
    }
}
