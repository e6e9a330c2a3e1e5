/*
 * Shows a bottom sheet listing the actions a document can take. newInstance wraps a Creator in a
 * ContainerBottomSheet, and the Creator stores the action list in the fragment arguments.
 * inflateContentView reads that list back, builds a RecyclerView and maps each action to a
 * PassageItemViewModel row. A row click sends the chosen action type through didAction under
 * OPERATION_BUTTON_ACTION_ID, then closes the sheet.
 */
package ru.gardetra.sbis.document.impl.ui.crypto_passages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.didAction
import ru.gardetra.sbis.document.decl.data.ExecuteActionResultType
import ru.gardetra.sbis.document.decl.data.ExecuteButtonActionInfo
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.tasks.shared.impl.selection.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.tasks.shared.impl.selection.SelectionWindowContent

/**
 * The Creator writes the list under this key and inflateContentView reads it back.
 */
private const val ARG_ACTIONS_KEY = "ARG_ACTIONS_KEY"

/**
 * Диалог выбора прохождения документа.
 */
internal class CryptoPassagesFragment : SelectionWindowContent() {

    @IdRes
    override fun getContentViewId(): Int = R.id.document_impl_list

    override val hasHeader: Boolean = false

    override val shadowVisibilityDispatcher: RecyclerViewVisibilityDispatcher =
            RecyclerViewVisibilityDispatcher()

    /**
     * The list view is built in code, and its id is set to getContentViewId so the base class can
     * find it.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        val context = container.context
        val modelAdapter = CryptoPassagesAdapter()
        container.addView(
                RecyclerView(context).apply {
                    id = getContentViewId()
                    layoutManager = LinearLayoutManager(context)
                    // A zero add duration makes reloaded rows appear without an add animation.
                    itemAnimator?.let { animator ->
                        animator.addDuration = 0
                    }
                    adapter = modelAdapter
                    addItemDecoration(SimpleDividerItemDecoration(context = requireContext(), drawableRes = ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider))
                    setBackgroundResource(ru.gardetra.sbis.design.R.color.palette_color_black5)
                },
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        )
        // The !! relies on the arguments holding the list. Creator always puts it there, so a
        // fragment made without Creator would throw here.
        modelAdapter.reload(
            requireArguments().getParcelableArrayList<ExecuteButtonActionInfo>(ARG_ACTIONS_KEY)!!
                .map { actionInfo ->
                val itemViewModel = PassageItemViewModel(
                    title = actionInfo.title
                )
                itemViewModel.actionOnClick = run {
                    // Takes the last action type other than CLOSE_TASK_CARD, once per row. For
                    // example, [X, CLOSE_TASK_CARD] gives X. It is null when the list is empty or
                    // holds only CLOSE_TASK_CARD.
                    val singleActionType = actionInfo.actionType.lastOrNull { it != ExecuteActionResultType.CLOSE_TASK_CARD };
                    {
                        with(Bundle()) {
                            putParcelable(OPERATION_BUTTON_ACTION, singleActionType)
                            // The caller finds the chosen type in the bundle under
                            // OPERATION_BUTTON_ACTION.
                            didAction(OPERATION_BUTTON_ACTION_ID, this)
                        }
                        // Closes the sheet after the result bundle has been sent.
                        requestCloseContainer()
                    }
                }
                itemViewModel
            }
        )
    }

    /**
     * A Parcelable holder of the actions. createFragment copies them into an ArrayList, because
     * putParcelableArrayList requires one.
     */
    @Parcelize
    class Creator(
        private val actions: List<ExecuteButtonActionInfo>
    ): ContentCreatorParcelable {
        override fun createFragment() =
            CryptoPassagesFragment().apply {
                arguments = Bundle().also { args ->
                    args.putParcelableArrayList(
                        ARG_ACTIONS_KEY,
                        ArrayList(actions)
                    )
                }
            }
    }

    companion object {

        /**
         * Both keys are prefixed with the class simple name.
         */
        val OPERATION_BUTTON_ACTION_ID = "${CryptoPassagesFragment::class.java.simpleName}:OPERATION_BUTTON_ACTION_ID"
        val OPERATION_BUTTON_ACTION = "${CryptoPassagesFragment::class.java.simpleName}:OPERATION_BUTTON_ACTION"

        /**
         * The sheet is set not to resize for the soft keyboard.
         */
        fun newInstance(
            actions: List<ExecuteButtonActionInfo>
        ): BaseContainerDialogFragment =
            ContainerBottomSheet()
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .instant(instant = true)
                .setContentCreator(Creator(actions))
    }
}
