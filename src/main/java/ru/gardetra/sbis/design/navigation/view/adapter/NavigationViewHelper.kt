package ru.gardetra.sbis.design.navigation.view.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel

/**
 * Создаёт вью пунктов меню навигации и привязывает их к [NavigationViewModel].
 */
interface NavigationViewHelper {

    /** Владелец жизненного цикла, в котором наблюдается раскрытие содержимого пунктов. */
    var lifecycleOwner: LifecycleOwner

    /** Имя меню, передаваемое в [NavigationViewModel.onSelect] при нажатии на пункт. */
    var sourceName: String

    /** Создаёт вью пункта [viewModel] и подписку, которую нужно освободить вместе с вью. */
    fun createView(viewModel: NavigationViewModel): Pair<View, Disposable>
}
