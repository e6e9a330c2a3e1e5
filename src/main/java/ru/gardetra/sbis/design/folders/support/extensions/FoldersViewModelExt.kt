package ru.gardetra.sbis.design.folders.support.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.MoreClickHandler
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.design.folders.support.utils.stub_integration.StubViewMediator

/**
 * Подключить [view] к папкам view-model: вью показывает папки, действия идут в [actionHandler].
 * Вью отключается сама, когда вью [fragment] уничтожается.
 *
 * [moreClickHandler] получает нажатие кнопки «Ещё» полного списка.
 *
 * @param viewModelKey ключ view-model в [androidx.lifecycle.ViewModelProvider] для диалогов действий над
 * папкой (они ждут обработчиков из unnamed, пока не собраны).
 */
@Suppress("UNUSED_PARAMETER")
fun FoldersViewModel.attach(
    fragment: Fragment,
    view: FoldersView,
    actionHandler: FolderActionHandler,
    moreClickHandler: MoreClickHandler? = null,
    viewModelKey: String? = null
) {
    attach(view, actionHandler, moreClickHandler)
    (fragment.viewLifecycleOwnerLiveData.value ?: fragment).lifecycle.addObserver(
        LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) detach(view) }
    )
}

/** Отключить [view] от папок view-model. */
@Suppress("UNUSED_PARAMETER")
fun FoldersViewModel.detach(fragment: Fragment, view: FoldersView) {
    detach(view)
}

/**
 * Посредник заглушки списка [list] с папками view-model; заглушка отпускается, когда вью [fragment]
 * уничтожается.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun FoldersViewModel.createStubViewMediator(fragment: Fragment, list: RecyclerView): StubViewMediator =
    StubViewMediator().also { mediator ->
        (fragment.viewLifecycleOwnerLiveData.value ?: fragment).lifecycle.addObserver(
            LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) mediator.release() }
        )
    }
