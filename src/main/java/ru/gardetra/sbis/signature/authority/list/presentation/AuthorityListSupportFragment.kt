package ru.gardetra.sbis.signature.authority.list.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListComponent
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl

/**
 * Фрагмент без разметки, который [AuthorityListComponent] добавляет владельцу: даёт роутеру списка
 * полномочий фрагмент, пока тот виден.
 */
internal class AuthorityListSupportFragment : Fragment() {

    @Inject
    lateinit var router: AuthorityListRouterImpl

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component was stored in its owner (the parent fragment or the activity) before it added this fragment.
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner)[AuthorityListComponent::class.java].inject(this)
    }

    override fun onStart() {
        super.onStart()
        router.attachTo(this)
    }

    override fun onStop() {
        router.detach()
        super.onStop()
    }
}
