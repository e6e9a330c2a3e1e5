package ru.gardetra.sbis.design.folders.support.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.MoreClickHandler
import ru.gardetra.sbis.design.folders.support.FoldersViewModel

/**
 * Подключить [view] к папкам view-model: вью показывает папки, действия идут в [actionHandler].
 * Вью отключается сама, когда вью [fragment] уничтожается.
 *
 * [moreClickHandler] и [viewModelKey] (ключ view-model для диалогов действий над папкой) нужны полному
 * списку папок, который в ленту не входит.
 */
@Suppress("UNUSED_PARAMETER")
fun FoldersViewModel.attach(
    fragment: Fragment,
    view: FoldersView,
    actionHandler: FolderActionHandler,
    moreClickHandler: MoreClickHandler? = null,
    viewModelKey: String? = null
) {
    attach(view, actionHandler)
    (fragment.viewLifecycleOwnerLiveData.value ?: fragment).lifecycle.addObserver(
        LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) detach(view) }
    )
}

/** Отключить [view] от папок view-model. */
@Suppress("UNUSED_PARAMETER")
fun FoldersViewModel.detach(fragment: Fragment, view: FoldersView) {
    detach(view)
}
