/*
 * Hides the search panel while the list scrolls down and shows it again on scrolling up or
 * reaching the top. It does this only for owners that ask for it. On activate it subscribes to the
 * RecyclerViewWidget scroll stream and calls the SearchPanelWidget's animations; deactivate drops
 * that subscription. Stream errors are logged with Timber.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper

import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.Widget
import timber.log.Timber

/**
 * Обязательный виджет для управлением видимостью панели [FilterSearchPanel] из класса режима, который управляет ей ([SearchPanelOwner])
 * при скроллинге ленты [RecyclerView] по умолчанию [RecyclerViewWidgetImpl].
 *
 * @param lifecycleOwner Владелец данного виджета.
 */
internal class SearchScrollWidgetImpl(
    lifecycleOwner: LifecycleOwner,
    private val recyclerViewWidget: RecyclerViewWidget,
    private val searchPanelWidget: SearchPanelWidget,
    private val searchPanelOwner: SearchPanelOwner,
) : SearchScrollWidget {

    init {
        Widget.manageByLifecycle(this, lifecycleOwner)
    }

    private val disposables = CompositeDisposable()

    override fun activate() {
        super.activate()
        // needHidePanel is checked again on each activate. If it is false, nothing is subscribed
        // and the panel stays put.
        if (!searchPanelOwner.needHidePanel()) {
            return
        }
        recyclerViewWidget.scrolledModel
            .subscribe({ model ->
                when {
                    // Checks the branches in order. Scrolling down faster than 1 px hides the
                    // panel only past 1.2 times its height: with height 100, the offset must
                    // exceed 120. With dy > 1 and offset 0, this first branch matches and nothing
                    // happens, so the show branch is not reached.
                    model.dy > 1 -> when {
                        model.computeVerticalScrollOffset > searchPanelWidget.measuredHeight * 1.2 -> searchPanelWidget.hideWithAnimation()
                    }
                    // Upward scroll, or any event at offset 0 with dy of 1 or less, shows the
                    // panel.
                    model.dy < 0 || model.computeVerticalScrollOffset == 0 -> searchPanelWidget.showWithAnimation()
                }
            }, Timber::e)
            .add(disposables)
    }

    override fun deactivate() {
        super.deactivate()
        // Clears the scroll subscription so that the next activate does not subscribe twice.
        disposables.clear()
    }
}
