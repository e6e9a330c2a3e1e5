package ru.gardetra.sbis.edo.timeline.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import ru.gardetra.sbis.edo.timeline.component.TimelineComponentImpl
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl

/**
 * Вспомогательный фрагмент без вью, который компонент таймлайна добавляет владельцу: даёт роутеру
 * таймлайна фрагмент, от которого открываются экраны, пока владелец на экране.
 */
internal class TimelineSupportFragment : Fragment() {

    @Inject
    lateinit var router: TimelineRouterImpl

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Компонент - модель представления владельца, который добавил этот фрагмент.
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner)[TimelineComponentImpl::class.java].inject(this)
    }

    override fun onResume() {
        super.onResume()
        router.attachTo(this)
    }

    override fun onPause() {
        router.detach()
        super.onPause()
    }
}
