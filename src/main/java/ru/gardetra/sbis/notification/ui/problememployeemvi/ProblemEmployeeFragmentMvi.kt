/*
 * Hosts the problem-employee screen. It reads the notification UUID from its arguments, builds a
 * per-fragment Dagger component with it, and injects itself, which yields a
 * ProblemEmployeeController. The view is only inflated here; turning it into a ProblemEmployeeView
 * is left to the lambda passed to the component, which wraps the view in the generated binding.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.databinding.NotificationFragmentProblemEmployeeBinding
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.ui.problememployeemvi.di.DaggerProblemEmployeeComponentMvi
import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeViewImpl

/**
 * Фрагмент сценария смены проблемного сотрудника.
 */
internal class ProblemEmployeeFragmentMvi : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph is built in onCreate, before onCreateView runs. The argument is read without a
        // null check, so a fragment not created through newInstance fails here.
        DaggerProblemEmployeeComponentMvi.factory()
            .create(
                uuid = requireArguments().getSerializable(NOTIFICATION_UUID) as NotificationUUID,
                viewFunction = { ProblemEmployeeViewImpl(NotificationFragmentProblemEmployeeBinding.bind(it)) },
                notificationSingletonComponent = NotificationSingletonComponentProvider.get(requireContext())
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.notification_fragment_problem_employee, container, false)
    }

    companion object {

        private const val NOTIFICATION_UUID = "NOTIFICATION_UUID"

        /**
         * Возвращает новый экземпляр [ProblemEmployeeFragmentMvi].
         *
         * @param notificationUuid UUID нотификации.
         */
        fun newInstance(notificationUuid: NotificationUUID): Fragment {
            return ProblemEmployeeFragmentMvi().apply {
                // The bundle key is the same constant that onCreate reads, so these two must stay
                // in sync.
                arguments = Bundle().apply { putSerializable(NOTIFICATION_UUID, notificationUuid) }
            }
        }
    }
}
