/*
 * Shows a document in one of three forms: a delayed loading indicator, a stub message, or the
 * document card added as a child fragment. BaseMviFragment passes DocOpenerVS states to render,
 * and the DI component is built from the request in the arguments plus the saved state. A
 * back-stack listener on the child fragment manager watches the card entry. When the entry is
 * pushed, it switches to the card layout. When the entry is popped, it closes the whole screen
 * through the host activity or the parent fragment manager. Back presses and keyboard measurements
 * go to the card fragment, which is found by its tag.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper.KeyboardEventListener
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviFragment
import ru.gardetra.sbis.edo.doc.opener.R
import ru.gardetra.sbis.edo.doc.opener.databinding.EdodocopenerFragmentBinding
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocRequest
import ru.gardetra.sbis.edo.doc.opener.impl.EdoDocOpenerPlugin
import ru.gardetra.sbis.edo.doc.opener.impl.screen.di.DaggerDocOpenerScreenDIComponent
import ru.gardetra.sbis.edo.doc.opener.impl.screen.di.DocOpenerScreenDIComponent
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState

/**
 * Фрагмент открытия документов.
 *
 * @constructor Создание фрагмента открытия документов
 */
internal class DocOpenerFragment :
    BaseMviFragment<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit>(),
    KeyboardEventListener {

    companion object InstanceFactory {
        /**
         * The activity's intent extra and these fragment arguments use the same key.
         */
        const val OPEN_DOC_REQUEST_ARG = "open_doc_request_arg"
        /**
         * This is both the card fragment's tag and its back-stack entry name, so the card can be
         * found for delegation and detected while its add is still pending.
         */
        private const val DOC_CARD_FRAGMENT_TAG = "doc_card_fragment_tag"

        fun newInstance(openDocRequest: OpenDocRequest): Fragment {
            return DocOpenerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OPEN_DOC_REQUEST_ARG, openDocRequest)
                }
            }
        }
    }

    /**
     * The request must be in the arguments, as newInstance puts it there; otherwise the !! throws.
     */
    override fun createDiComponent(savedInstanceState: Bundle?): DocOpenerScreenDIComponent =
        DaggerDocOpenerScreenDIComponent.factory().create(
            docOpenerDIComponent = EdoDocOpenerPlugin.diComponent,
            openDocRequest = requireArguments().getParcelable<OpenDocRequest>(OPEN_DOC_REQUEST_ARG)!!,
            bundle = savedInstanceState,
        )

    /**
     * Holds the pending loading-indicator timer. It starts out disposed, so the first dispose call
     * is a no-op.
     */
    private var renderDisposable: Disposable = Disposables.disposed()

    private var backStackListener: BackStackListener? = null

    private lateinit var viewBinding: EdodocopenerFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = EdodocopenerFragmentBinding.inflate(inflater, container, false)
        // Drops the listener from an earlier view, so a recreated view does not leave two
        // listeners on the child fragment manager.
        backStackListener?.unregister()
        // The new listener takes the current back-stack count as its baseline, so a card restored
        // on the back stack does not count as newly added.
        backStackListener = BackStackListener().register()
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cancels the pending timer, so showLoadingState cannot touch the binding after the view
        // is gone.
        renderDisposable.dispose()
        backStackListener?.unregister()
        backStackListener = null
        super.onDestroyView()
    }

    override fun render(state: DocOpenerVS) {
        when (state) {
            is DocOpenerVS.Loading -> {
                renderDisposable.dispose()
                // The indicator appears only if loading lasts 500 ms. A Card or Stub state that
                // arrives earlier disposes the timer, so fast loads never show it. Each Loading
                // state restarts the wait.
                renderDisposable = Completable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showLoadingState()
                    }
            }

            is DocOpenerVS.Card -> {
                // Pending transactions are counted too. A second Card state rendered before the
                // first commit runs therefore does not add a duplicate card.
                val isDocCardTagExists = childFragmentManager.hasFragmentOrPendingTransaction(DOC_CARD_FRAGMENT_TAG)
                // If a card already exists or the factory is null, only the card layout is shown,
                // as when a restored card is rendered again.
                if (isDocCardTagExists.not() && state.fragmentFactory != null) {
                    renderDisposable.dispose()
                    // The card layout is not shown here. The back-stack listener switches to it
                    // when the count goes from 0 to 1.
                    viewBinding.edoDocOpenerRootContainer
                        .setBackgroundResource(RDesign.color.palette_color_transparent)
                    val fragment = state.fragmentFactory.invoke()
                    // Committing with state loss allowed means a Card state that arrives after
                    // onSaveInstanceState does not throw.
                    childFragmentManager.beginTransaction()
                        .add(R.id.edoDocOpenerFragmentContainer, fragment, DOC_CARD_FRAGMENT_TAG)
                        .addToBackStack(DOC_CARD_FRAGMENT_TAG)
                        .commitAllowingStateLoss()
                } else {
                    showCardState()
                }
            }

            is DocOpenerVS.Stub -> {
                // Cancels the pending timer, so the loading indicator cannot appear over the stub.
                renderDisposable.dispose()
                viewBinding.edoDocOpenerRootContainer.setBackgroundResource(RDesign.color.palette_color_white0)
                viewBinding.edoDocOpenerLoadingIndicator.isVisible = false
                viewBinding.edoDocOpenerFragmentContainer.isVisible = false
                viewBinding.edoDocOpenerToolbar.isVisible = true
                viewBinding.edoDocOpenerStubView.setCase(state.stubViewCase)
                viewBinding.edoDocOpenerStubView.isVisible = true
            }
        }
    }

    override fun handleAction(action: Unit) = Unit

    override fun onBackPressed(): Boolean {
        // Back is handled only by a card that implements FragmentBackPress. Otherwise false leaves
        // it to the host.
        return childFragmentManager.findFragmentByTag(DOC_CARD_FRAGMENT_TAG)
            .let { (it as? FragmentBackPress) }
            ?.onBackPressed() ?: false
    }

    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        // Without a card that listens for keyboard events, the result is true.
        return (childFragmentManager.findFragmentByTag(DOC_CARD_FRAGMENT_TAG) as? KeyboardEventListener)
            ?.onKeyboardCloseMeasure(height) ?: true
    }

    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        return (childFragmentManager.findFragmentByTag(DOC_CARD_FRAGMENT_TAG) as? KeyboardEventListener)
            ?.onKeyboardOpenMeasure(height) ?: true
    }

    /**
     * Отображение индикатора загрузки.
     */
    private fun showLoadingState() {
        viewBinding.edoDocOpenerRootContainer.setBackgroundResource(RDesign.color.palette_color_white0)

        viewBinding.edoDocOpenerLoadingIndicator.isVisible = true
        viewBinding.edoDocOpenerFragmentContainer.isVisible = false
        viewBinding.edoDocOpenerToolbar.isVisible = true
        viewBinding.edoDocOpenerStubView.isVisible = false
    }

    /**
     * Отображение карточки.
     */
    private fun showCardState() {
        // This also runs from the back-stack listener, which may fire while the loading timer is
        // still pending.
        renderDisposable.dispose()
        viewBinding.edoDocOpenerRootContainer.setBackgroundResource(RDesign.color.palette_color_transparent)
        viewBinding.edoDocOpenerLoadingIndicator.isVisible = false
        viewBinding.edoDocOpenerFragmentContainer.isVisible = true
        viewBinding.edoDocOpenerToolbar.isVisible = false
        viewBinding.edoDocOpenerStubView.isVisible = false
        viewBinding.edoDocOpenerRootContainer.background = null
    }

    private inner class BackStackListener : FragmentManager.OnBackStackChangedListener {

        /**
         * The count is read when the listener is constructed in onCreateView, before it is
         * registered.
         */
        private var previousCount = childFragmentManager.backStackEntryCount

        fun register(): BackStackListener {
            // Removing first means a repeated register call cannot add the same listener twice.
            childFragmentManager.addOnBackStackChangedListener(unregister())
            return this
        }

        fun unregister(): BackStackListener {
            childFragmentManager.removeOnBackStackChangedListener(this)
            return this
        }

        override fun onBackStackChanged() {
            val backStackCount = childFragmentManager.backStackEntryCount
            // The old value is saved before it is overwritten, so the transition can be compared.
            val previousCount = previousCount
            this.previousCount = backStackCount
            // Only a drop from 1 to 0 closes the screen; for example, popping the card entry on
            // back. A rise from 0 to 1 is the card commit.
            if (backStackCount == 0 && previousCount == 1) {
                when (val currentActivity = activity) {
                    is DocOpenerActivity -> {
                        currentActivity.finish()
                    }

                    is OverlayFragmentHolder -> {
                        // Inside an overlay holder, the overlay fragment is removed if there is
                        // one. Otherwise the parent back stack is popped.
                        if (currentActivity.hasFragment()) {
                            currentActivity.removeFragment()
                        } else {
                            parentFragmentManager.popBackStack()
                        }
                    }

                    else -> {
                        parentFragmentManager.popBackStack()
                    }
                }
            } else if (backStackCount == 1 && previousCount == 0) {
                showCardState()
            }
        }
    }

}
