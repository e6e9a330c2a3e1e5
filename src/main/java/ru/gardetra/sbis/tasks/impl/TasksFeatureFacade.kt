/*
 * Builds the task pieces other features embed: a single task card view that fills itself in
 * asynchronously from the tasks repository, the host fragment for task lists, and an employee's
 * task counters combined with the name of their delegation. Every method takes its repositories
 * and helpers from TasksPlugin's DI component, so that component must be ready before any of them
 * runs. The card view inflates its data binding on the first bind and drops it again when detached
 * or when the bound root is removed, so a later bind inflates a fresh layout.
 */
package ru.gardetra.sbis.tasks.impl

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.list.item.DeletableItemSwipeMenuDelegate
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.document.list.item.SwipeMenuDelegate
import ru.gardetra.sbis.document.list.item.SwipeMenuDelegateStub
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.tasks.decl.TasksCounters
import ru.gardetra.sbis.tasks.decl.TasksFeature
import ru.gardetra.sbis.tasks.decl.TasksListFragmentMode
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersListResult
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplItemBinding
import ru.gardetra.sbis.tasks.impl.host.HostFragment
import ru.gardetra.sbis.tasks.impl.host.HostFragmentArgs

/**
 * Facade to implement tasks feature.
 */
object TasksFeatureFacade : TasksFeature {

    /**
     * The view is returned empty straight away; its content appears only after the repository read
     * finishes and bind runs on the main thread, while a read error goes to errorHandler instead.
     * The Disposable from subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @MainThread
    override fun createTaskCardView(
        documentUuid: UUID,
        context: Context,
        errorHandler: (Throwable) -> Unit,
        onTaskClick: ((UUID) -> Unit),
        onPersonClick: ((UUID) -> Unit),
        onContractorClick: ((cardUrl: String) -> Unit),
        onDeleteClick: ((UUID) -> Unit)
    ): View =
        TaskItemView(context).apply {
            val plugin = TasksPlugin
            val diComponent = plugin.diComponent
            // Turns a Task into the list item view model; a missing photo URL becomes an empty
            // string.
            val factory = DocumentListItemFactory(
                context,
                getPhotoUrlByPhotoId = { photoId, size -> getPhotoUrlByPhotoId(photoId, size).orEmpty() },
                activityStatusConductor = diComponent.dependency.activityStatusConductor
            )
            // Reads the one task by its UUID; the read and the mapping below run on the io
            // scheduler, and only bind runs on the main thread.
            plugin.diComponent.tasksRepository
                .read(DocumentRepository.ReadArgs.Uuids(documentUuid, null))
                .map { task: Task ->
                    val item = factory.create(task)
                    // Click on the first header face that has a target: contractor card or person
                    var faceClickAction: (() -> Unit)? = null
                    // Only the first qualifying face is used. A contractor face always qualifies,
                    // even with no cardUrl, which is then passed on as "". Any other face
                    // qualifies only if it has a uuid. For example, with the faces [person without
                    // uuid, contractor], the contractor card handler is used.
                    for (face in task.headerFaces) {
                        // Copied to a local val so the null check below smart-casts it and the
                        // lambda captures a non-null UUID.
                        val faceUuid = face.uuid
                        if (face.type == FaceType.CONTRACTOR) {
                            val cardUrl = face.cardUrl.orEmpty()
                            faceClickAction = { onContractorClick(cardUrl) }
                            break
                        } else if (faceUuid != null) {
                            faceClickAction = { onPersonClick(faceUuid) }
                            break
                        }
                    }
                    item.actionOnTaskClick.set { onTaskClick(documentUuid) }
                    // If no face qualified, a click on the person area does nothing.
                    item.actionOnPersonClick.set(faceClickAction ?: {})
                    val delegate: SwipeMenuDelegate =
                        if (onDeleteClick == TasksFeature.DEFAULT_CREATE_TASK_CARD_VIEW_ON_DELETE) {
                            SwipeMenuDelegateStub(documentUuid.toString())
                        } else {
                            // The remove option uses the swipe layout's remove label and reports
                            // this card's UUID to onDeleteClick.
                            DeletableItemSwipeMenuDelegate(
                                documentUuid.toString(),
                                DefaultMenuItem.createRemoveOption(
                                    context.getString(ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove)
                                ) { onDeleteClick(documentUuid) }
                            )
                        }
                    item.swipeMenuDelegate = delegate
                    item
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bind(it) }, errorHandler)
        }

    /**
     * Maps the public list mode one-to-one onto the host fragment's mode; the when is exhaustive,
     * so a new TasksListFragmentMode value will not compile until it is mapped here.
     */
    override fun createTasksListFragment(
        uuid: UUID?,
        mode: TasksListFragmentMode,
        action: TaskDeeplinkAction?
    ): Fragment = HostFragment.newInstance(
        HostFragmentArgs(
            uuid,
            when (mode) {
                TasksListFragmentMode.DEFAULT -> HostFragmentArgs.Mode.DEFAULT
                TasksListFragmentMode.SINGLE_SELECTION -> HostFragmentArgs.Mode.SINGLE_SELECTION
                TasksListFragmentMode.TO_APPROVE -> HostFragmentArgs.Mode.TO_APPROVE
            }
        ),
        action
    )

    /**
     * zip emits once both sources have succeeded. The counters stream drops its first emission and
     * takes the next one; if it ends before a second emission, firstOrError fails the whole
     * Single. A failed reassign read becomes a result with no delegation, so it never fails the
     * zip.
     */
    override fun getEmployeeTaskCounters(uuid: UUID): Single<TasksFeature.EmployeeTaskCounters> {
        val diComponent = TasksPlugin.diComponent
        return Single.zip(
            diComponent.tasksCountersRepository
                .listUpdates(TasksCountersRepository.ListUpdatesArgs(uuid))
                .skip(1L)
                .firstOrError()
                .map { it.toCountersListResult() },
            diComponent.foldersRepository
                .readReassign(uuid)
                .onErrorReturnItem(FoldersRepository.ReadReassignResult(null)),
            { countersResult, reassignResult ->
                countersResult.toEmployeeTaskCounters(reassignResult)
            }
        )
    }

    override fun isThereAccessToViewUserTasks(uuid: UUID): Single<Boolean> =
        TasksPlugin.diComponent.tasksRepository.isThereAccessToViewUserTasks(uuid)

    /**
     * A failed Result becomes an empty counters list, which toEmployeeTaskCounters turns into
     * TasksCounters.EMPTY.
     */
    private fun Result<TasksCountersListResult>.toCountersListResult(): TasksCountersListResult =
        if (isFailure) {
            TasksCountersListResult(emptyList(), false, null)
        } else {
            getOrThrow()
        }

    /**
     * Counters are taken only when the list has exactly one entry; zero entries or several give
     * TasksCounters.EMPTY. responsible is "" when there is no delegation or it has no name.
     */
    private fun TasksCountersListResult.toEmployeeTaskCounters(
        reassignResult: FoldersRepository.ReadReassignResult
    ): TasksFeature.EmployeeTaskCounters =
        TasksFeature.EmployeeTaskCounters(
            values = result.singleOrNull()?.onMe ?: TasksCounters.EMPTY,
            responsible = reassignResult.delegation?.name.orEmpty()
        )

    /** Class that extends frame layout with document list action panel item binding. */
    private class TaskItemView(context: Context) : FrameLayout(context) {
        // Null before the first bind and again after unbind.
        private var binding: TasksImplItemBinding? = null

        /** Gets item view model instance. */
        fun getItem(): DocumentListItem? = binding?.viewModel

        // Can be called more than once: after the first call the binding is null, so the later
        // steps are skipped.
        private fun unbind() {
            // Release listeners of Document list item view model
            getItem()?.release()

            // Release listeners of document list item view
            binding?.apply {
                tasksImplItemSwipeLayout.releaseListeners()
                tasksImplItemAttachmentsFrame.actionListener = null
                tasksImplItemAttachmentsFrame.recycle()
                tasksImplItemPhotoCollageView.setOnClickListener(null)
                tasksImplItemPhotoCollageView.setOnLongClickListener(null)
            }

            binding = null
        }

        /** Binds [DocumentListItem] instance to item view. */
        fun bind(item: DocumentListItem?) {
            // Inflates lazily and attaches the layout to this frame, so the first bind, or a bind
            // after unbind, creates the child view.
            if (binding == null) {
                binding = TasksImplItemBinding.inflate(LayoutInflater.from(context), this, true)
            }
            with(requireNotNull(binding)) {
                viewModel = item
                // findViewTreeLifecycleOwner returns null when neither this view nor any ancestor
                // has an owner set, and LiveData in the layout will not update without an owner.
                lifecycleOwner = findViewTreeLifecycleOwner()
            }
        }

        // Releases listeners before the framework detach, so the item's view model stops holding
        // references to this view.
        override fun onDetachedFromWindow() {
            unbind()
            super.onDetachedFromWindow()
        }

        override fun onViewRemoved(child: View?) {
            // Only removing the bound root triggers unbind; other children are removed without
            // releasing anything.
            if (child != null && binding?.root == child) {
                unbind()
            }
            super.onViewRemoved(child)
        }
    }
}
