/*
 * Hosts the shared preparation screen for task drafts and supplies its ViewModel from a
 * per-fragment Dagger graph. newInstance stores the master key and arguments in the fragment's
 * Bundle, onCreate reads them back to build the graph, and onDestroy drops it.
 */
package ru.gardetra.sbis.tasks.create.prepare

import android.os.Bundle
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.draft.CardDraftInitialState
import ru.gardetra.sbis.tasks.shared.impl.prepare.PrepareFragment
import ru.gardetra.sbis.tasks.shared.impl.prepare.PrepareViewModel

class PrepareTaskFragment : PrepareFragment<CardDraftInitialState>() {

    /**
     * Holds the graph only between onCreate and onDestroy.
     */
    private var component: PrepareTaskComponent? = null

    /**
     * Reading this outside that window throws a NullPointerException through the not-null
     * assertion.
     */
    override val viewModel: PrepareViewModel<CardDraftInitialState>
        get() = component!!.prepareTaskViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = requireArguments()

        // Both arguments must have been stored by newInstance, otherwise the not-null assertions
        // throw here.
        component = DaggerPrepareTaskComponent.factory().create(
            uniqueMasterKey = args.getString(ARG_UNIQUE_MASTER_KEY)!!,
            args = args.getParcelable<PrepareTaskFragmentArgs>(ARG_ARGS)!!,
            tasksCreateComponent = TasksCreatePlugin.diComponent,
            prepareTaskFragment = this
        )
    }

    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    companion object {
        private const val ARG_UNIQUE_MASTER_KEY = "ARG_UNIQUE_MASTER_KEY"
        private const val ARG_ARGS = "ARG_ARGS"

        /**
         * Creates the fragment with both values stored in its arguments Bundle.
         */
        fun newInstance(uniqueMasterKey: String, args: PrepareTaskFragmentArgs): PrepareTaskFragment = PrepareTaskFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(ARG_UNIQUE_MASTER_KEY, uniqueMasterKey)
                    putParcelable(ARG_ARGS, args)
                }
            }
    }

}
