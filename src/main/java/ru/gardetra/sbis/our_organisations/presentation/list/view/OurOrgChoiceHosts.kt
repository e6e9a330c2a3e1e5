/*
 * Hosts the organisation list fragment in a layout with apply and reset buttons, in four variants
 * that differ in when and where the choice goes. In the necessary-choice variants a click returns
 * the organisation at once and the buttons are hidden. In the unnecessary-choice variants the
 * buttons stay, and applying returns the choice. Each host adds the list to R.id.body once, using
 * the params and item type that withArgs put in its arguments, and relays results to its target
 * through the matching contract.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.our_organisations.R
import ru.gardetra.sbis.our_organisations.data.OurOrgItemType
import ru.gardetra.sbis.our_organisations.databinding.OurOrgFragmentUnnecessaryChoiceBinding
import ru.gardetra.sbis.our_organisations.feature.OurOrgNecessaryChoiceHostContract
import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryChoiceHostContract
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams

/**
 * Основа хостов списка организаций: показывает [OurOrgListFragment] в [R.id.body] и передаёт результат
 * хосту выше ([target]: фрагмент-родитель или активность).
 */
abstract class OurOrgChoiceHostFragment : Fragment(), FragmentBackPress, OurOrgListFragment.Host {

    /** Сбрасывать ли результат после нажатия: нажатие сразу возвращает организацию. */
    protected abstract val discardResultAfterClick: Boolean

    /** Получатель результата. */
    protected open val target: Any?
        get() = parentFragment ?: activity

    /**
     * Null until onViewCreated adds the list, so button clicks and back presses made before then
     * do nothing.
     */
    protected val listFragment: OurOrgListFragment?
        get() = childFragmentManager.findFragmentById(R.id.body) as? OurOrgListFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OurOrgFragmentUnnecessaryChoiceBinding.inflate(inflater, container, false).also { binding ->
            binding.ourOrgApply.setOnClickListener { listFragment?.onApply() }
            binding.ourOrgReset.setOnClickListener { listFragment?.onReset() }
            // With discardResultAfterClick true, both buttons are GONE; reset copies apply's
            // visibility, so the two are shown or hidden together.
            binding.ourOrgApply.visibility = if (discardResultAfterClick) View.GONE else View.VISIBLE
            binding.ourOrgReset.visibility = binding.ourOrgApply.visibility
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the child FragmentManager restores the list itself, so a new one is
        // added only when none is present; commitNow makes listFragment non-null before this
        // method returns.
        if (listFragment == null) {
            // Arguments must come from withArgs: a missing params entry makes the !! throw, and a
            // missing item type makes the cast fail.
            val args = requireArguments()
            @Suppress("DEPRECATION")
            val params = args.getParcelable<OurOrgParams>(PARAMS_KEY)!!
            val itemType = args.getSerializable(ITEM_TYPE_KEY) as OurOrgItemType
            childFragmentManager.beginTransaction()
                .add(R.id.body, OurOrgListFragment.createInstance(params, discardResultAfterClick, itemType))
                .commitNow()
        }
    }

    /**
     * With no list fragment, the press is not consumed (false).
     */
    override fun onBackPressed(): Boolean = listFragment?.onBackPressed() ?: false

    /**
     * Only a parent that is a Container.Showable is told to show content.
     */
    override fun onShowContent() {
        (parentFragment as? Container.Showable)?.showContent()
    }

    companion object {
        internal const val PARAMS_KEY = "OUR_ORG_PARAMS_KEY"
        internal const val ITEM_TYPE_KEY = "OUR_ORG_ITEM_TYPE_KEY"
        internal const val REQUEST_KEY = "OUR_ORG_REQUEST_KEY"
        internal const val RESULT_KEY = "OUR_ORG_RESULT_KEY"

        /**
         * requestKey is stored even when null; of the classes here, only the unnecessary-choice
         * window reads it back.
         */
        internal fun <F : Fragment> F.withArgs(params: OurOrgParams, itemType: OurOrgItemType, requestKey: String? = null): F =
            apply { arguments = bundleOf(PARAMS_KEY to params, ITEM_TYPE_KEY to itemType, REQUEST_KEY to requestKey) }
    }
}

/**
 * Список с обязательным выбором: нажатие на организацию возвращает её хосту.
 */
open class OurOrgNecessaryChoiceFragment : OurOrgChoiceHostFragment(), OurOrgNecessaryChoiceHostContract {

    override val discardResultAfterClick = true

    override fun onClickOrganisation(organisation: Organisation) {
        (target as? OurOrgNecessaryChoiceHostContract)?.onClickOrganisation(organisation)
    }

    companion object {
        fun createInstance(ourOrgParams: OurOrgParams, itemType: OurOrgItemType): Fragment =
            OurOrgNecessaryChoiceFragment().withArgs(ourOrgParams, itemType)
    }
}

/**
 * Список с необязательным выбором: выбор (или его сброс) возвращается хосту по применению - кнопкой списка или
 * кнопкой хоста (окна фильтра), который применяет выбор через [OurOrgUnnecessaryChoiceHostContract.ActionHandler].
 */
open class OurOrgUnnecessaryChoiceFragment : OurOrgChoiceHostFragment(), OurOrgUnnecessaryChoiceHostContract,
    OurOrgUnnecessaryChoiceHostContract.ActionHandler {

    override val discardResultAfterClick = false

    override fun onApply() {
        listFragment?.onApply()
    }

    override fun onReset() {
        listFragment?.onReset()
    }

    override fun onReturnOrganisation(organisation: Organisation?) {
        (target as? OurOrgUnnecessaryChoiceHostContract)?.onReturnOrganisation(organisation)
    }

    companion object {
        fun createInstance(ourOrgParams: OurOrgParams, itemType: OurOrgItemType): Fragment =
            OurOrgUnnecessaryChoiceFragment().withArgs(ourOrgParams, itemType)
    }
}

/**
 * Содержимое окна (шторки или окна планшета) с обязательным выбором: нажатие возвращает организацию
 * хосту окна и закрывает окно.
 */
class OurOrgNecessaryChoiceSelectionWindow : OurOrgNecessaryChoiceFragment(), Content {

    /**
     * Window content sits inside a container fragment, so the receiver is that container's parent,
     * falling back to the activity.
     */
    override val target: Any?
        get() = parentFragment?.parentFragment ?: activity

    /**
     * The organisation is delivered before the container closes, and it closes only if the parent
     * is Container.Closeable.
     */
    override fun onClickOrganisation(organisation: Organisation) {
        super.onClickOrganisation(organisation)
        (parentFragment as? Container.Closeable)?.closeContainer()
    }

    /**
     * Both supertypes supply onBackPressed, so Kotlin requires picking one; the list-based
     * handling is used.
     */
    override fun onBackPressed(): Boolean = super<OurOrgNecessaryChoiceFragment>.onBackPressed()

    /** Создатель содержимого окна. */
    @Parcelize
    class Creator(private val params: OurOrgParams, private val itemType: OurOrgItemType) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = OurOrgNecessaryChoiceSelectionWindow().withArgs(params, itemType)
    }
}

/**
 * Содержимое окна с необязательным выбором: по применению отдаёт выбор результатом фрагмента с ключом
 * запроса и закрывает окно.
 */
class OurOrgUnnecessaryChoiceSelectionWindow : OurOrgUnnecessaryChoiceFragment(), Content {

    override fun onReturnOrganisation(organisation: Organisation?) {
        // The !! throws unless Creator supplied the request key. A null organisation is still
        // stored, and extractResult reads it back as null, meaning the choice was reset.
        parentFragmentManager.setFragmentResult(requireArguments().getString(REQUEST_KEY)!!, bundleOf(RESULT_KEY to organisation))
        (parentFragment as? Container.Closeable)?.closeContainer()
    }

    override fun onBackPressed(): Boolean = super<OurOrgUnnecessaryChoiceFragment>.onBackPressed()

    /** Создатель содержимого окна; результат уходит с ключом [requestKey]. */
    @Parcelize
    class Creator(
        private val requestKey: String,
        private val itemType: OurOrgItemType,
        private val params: OurOrgParams
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = OurOrgUnnecessaryChoiceSelectionWindow().withArgs(params, itemType, requestKey)
    }

    companion object {
        /** Выбранная организация из результата окна; null - выбор сброшен. */
        @Suppress("DEPRECATION")
        fun extractResult(bundle: Bundle): Organisation? = bundle.getParcelable(RESULT_KEY)
    }
}
