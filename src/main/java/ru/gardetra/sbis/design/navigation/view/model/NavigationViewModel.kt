package ru.gardetra.sbis.design.navigation.view.model

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavIconButton
import timber.log.Timber

/** Состояние выбора пункта меню. */
sealed class NavigationItemState

/** Пункт выбран программно. */
object SelectedState : NavigationItemState()

/** Пункт выбран пользователем. */
object SelectedByUserState : NavigationItemState()

/** Пользователь снова выбрал выбранный пункт. */
object SelectedSame : NavigationItemState()

/** Пункт не выбран. */
object UnselectedState : NavigationItemState()

/**
 * Выбор пунктов одного меню: выбранным может быть один пункт; каждый выбор приходит в [events].
 */
class NavigationSelection {

    private val models = mutableListOf<NavigationViewModel>()
    private val eventSubject = PublishSubject.create<NavigationEvent<NavigationItem>>()

    /** События выбора пунктов. */
    val events: Observable<NavigationEvent<NavigationItem>> = eventSubject

    /** Выбранный пункт. */
    var selected: NavigationViewModel? = null
        private set

    internal fun add(model: NavigationViewModel) {
        models += model
    }

    /** Выбирает пункт [item] программно. */
    fun select(item: NavigationItem) {
        val model = models.firstOrNull { it.item == item } ?: return
        update(model, SelectedState)
        eventSubject.onNext(ItemSelected(item))
    }

    internal fun selectByUser(model: NavigationViewModel) {
        if (model == selected) {
            update(model, SelectedSame)
            eventSubject.onNext(SelectedSameItem(model.item))
        } else {
            update(model, SelectedByUserState)
            eventSubject.onNext(ItemSelectedByUser(model.item))
        }
    }

    private fun update(model: NavigationViewModel, state: NavigationItemState) {
        selected = model
        models.forEach { it.stateSubject.onNext(if (it == model) state else UnselectedState) }
    }
}

/**
 * Модель представления пункта меню [item] в меню с выбором [selection]: состояние выбора, подпись,
 * иконка, счётчики [counter] (новые и всего; пустая строка - без счётчика), раскрываемое
 * содержимое [navItemContent] и кнопка-иконка [navIconButton].
 *
 * @property parentOrdinal порядок пункта, к правому краю подписи которого выравнивается подпись этого.
 */
class NavigationViewModel @JvmOverloads constructor(
    val item: NavigationItem,
    private val selection: NavigationSelection,
    counter: NavigationCounter? = null,
    val navItemContent: NavigationItemContent? = null,
    val parentOrdinal: Int? = null,
    val navIconButton: NavIconButton? = null
) {

    internal val stateSubject = BehaviorSubject.createDefault<NavigationItemState>(UnselectedState)

    init {
        selection.add(this)
    }

    val ordinal: Int get() = item.ordinal

    val state: Observable<NavigationItemState> = stateSubject

    val navigationLabel: Observable<NavigationItemLabel> = item.labelObservable

    /** Иконка пункта без учёта выбора. */
    val iconWithoutSelection: Observable<Int> = item.iconObservable.map { it.icon }

    /** Число новых. */
    val unviewedCounter: Observable<Int> = counter?.newCounter ?: Observable.just(0)

    val navViewUnviewedCounter: Observable<String> = unviewedCounter.map(::counterText)

    val navViewTotalCounter: Observable<String> = (counter?.totalCounter ?: Observable.just(0)).map(::counterText)

    private val expanded = MutableLiveData(false)

    /** Раскрыто ли содержимое пункта. */
    val contentExpanded: LiveData<Boolean> = expanded

    /** Пользователь выбрал пункт в меню [sourceName]. */
    fun onSelect(sourceName: String) {
        Timber.d("Navigation item %s selected in %s", item.persistentUniqueIdentifier, sourceName)
        selection.selectByUser(this)
    }

    /** Пользователь нажал кнопку раскрытия содержимого пункта [view]. */
    fun onExpandClicked(view: View) {
        val expand = expanded.value != true
        expanded.value = expand
        navItemContent?.let { if (expand) it.onContentOpened() else it.onContentClosed() }
        view.requestLayout()
    }

    private fun counterText(count: Int): String = if (count > 0) count.toString() else ""
}
