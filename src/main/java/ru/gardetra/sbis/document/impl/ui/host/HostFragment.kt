/*
 * Hosts the document card's nested fragments. newInstance stores the opening arguments and a
 * random unique key in the fragment's arguments. On attach, a per-instance Dagger component built
 * with that key injects the router and the view model. The first view creation asks the router to
 * show the card. Back presses and keyboard height changes are passed to the router, and nested
 * fragments get their injector from childFragmentInjector.
 */
package ru.gardetra.sbis.document.impl.ui.host

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.DocumentOpenArgs
import ru.gardetra.sbis.document.impl.DocumentPlugin
import ru.gardetra.sbis.document.impl.databinding.DocumentImplHostFragmentBinding
import ru.gardetra.sbis.document.impl.ui.Router

/**
 * Базовый фрагмент для нативного модуля карточки документа
 *
 * Служит хостом для других фрагментов и обрабатывает навигацию по вложенному BackStack
 *
 */

internal class HostFragment: BaseFragment(), HasAndroidInjector, AdjustResizeHelper.KeyboardEventListener {

    companion object {

        /**
         * Создаёт новый экземпляр [HostFragment]
         * @param args - аргументы открытия карточки
         * @param additionalArgs - доп. аргументы открытия карточки
         * @return новый экземпляр [HostFragment]
         */
        fun newInstance(args: DocumentOpenArgs, additionalArgs: AdditionalDocumentOpenArgs): HostFragment {
            val fragment = HostFragment()
            fragment.arguments = (fragment.arguments ?: Bundle()).apply {
                putParcelable("BUNDLE_ARGS_KEY", args)
                putParcelable("BUNDLE_ARGS_ADDITIONAL_KEY", additionalArgs)
                // Each instance gets a fresh random key. It is bound into the component and names
                // this host's HostViewModel entry, so separate hosts keep separate view models.
                putString("BUNDLE_ARGS_UNIQUE_KEY", UUID.randomUUID().toString())
            }
            return fragment
        }
    }

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModel: HostViewModel

    /**
     * The block reads uniqueKey from the arguments, so it needs arguments created by newInstance.
     * Without them the !! in uniqueKey throws.
     */
    private val injector: FragmentInjector = withInjection {
        DaggerHostFragmentComponent.factory()
            .create(DocumentPlugin.diComponent, this@HostFragment, uniqueKey)
            .inject(this@HostFragment)
    }

    private val uniqueKey: String
        get() = requireArguments().getString("BUNDLE_ARGS_UNIQUE_KEY")!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated and the back and keyboard callbacks, which all
        // use router.
        injector.inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A card is opened only when the router has nothing on its back stack, so a view
        // re-created over existing nested screens does not add a second card.
        if (router.isBackStackEmpty()) {
            requireArguments().let {
                val args = it.getParcelable<DocumentOpenArgs>("BUNDLE_ARGS_KEY")!!
                val additionalArgs = it.getParcelable<AdditionalDocumentOpenArgs>("BUNDLE_ARGS_ADDITIONAL_KEY")!!
                router.showDocumentCard(args, additionalArgs)
                // Only the open arguments are removed once used. The unique key stays, because
                // uniqueKey is read again whenever the component is rebuilt.
                it.remove("BUNDLE_ARGS_KEY")
                it.remove("BUNDLE_ARGS_ADDITIONAL_KEY")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DocumentImplHostFragmentBinding.inflate(inflater, container, false).root

    /**
     * Returns the router's answer, which tells the activity whether the press was consumed.
     */
    override fun onBackPressed(): Boolean {
        return router.onBackPressed()
    }

    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        return router.onKeyboardStateChanged(false, height)
    }

    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        return router.onKeyboardStateChanged(true, height)
    }

    /**
     * Nested fragments registered through FragmentBuilder are injected by this injector when they
     * attach.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = childFragmentInjector
}
