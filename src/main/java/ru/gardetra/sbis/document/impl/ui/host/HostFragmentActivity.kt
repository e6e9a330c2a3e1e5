/*
 * Shows a document card full screen. newIntent packs the open arguments into an intent. onCreate
 * builds a bare FrameLayout container, routes keyboard events to the nested fragment, and adds a
 * HostFragment with those arguments when none exists yet. Back presses go first to the topmost
 * fragment, and swipe-back, which is off at start, then follows whether that fragment consumed the
 * press. Slide animations run when the card opens and when it finishes.
 */
package ru.gardetra.sbis.document.impl.ui.host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.createViewHeightResizer
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.DocumentOpenArgs

/**
 * Hosting-активити для [HostFragment] с обеспечением SwipeBack/свайп назад/сворачивание.
 */
internal class HostFragmentActivity : TrackingActivity(), KeyboardAware {
    companion object {
        /**
         * A resource id, the same in every process, so fragments restored after the process was
         * killed find their container.
         */
        val CONTENT_VIEW_ID = ru.gardetra.sbis.base_components.R.id.base_components_content_container

        /**
         * Создаёт intent для открытия [HostFragmentActivity]
         * @param context - контекст запуска
         * @param args - аргументы карточки
         * @param additionalArgs - доп. аргументы карточки
         * @return - созданный intent для запуска [HostFragmentActivity]
         */
        fun newIntent(context: Context, args: DocumentOpenArgs, additionalArgs: AdditionalDocumentOpenArgs): Intent {
            return Intent(context, HostFragmentActivity::class.java).apply {
                putExtra("ARG_CARD_ARGS", args)
                putExtra("ARG_CARD_ADDITIONAL_ARGS", additionalArgs)
                // An application context has no task to start the activity into, so
                // FLAG_ACTIVITY_NEW_TASK is set only in that case. From an activity context the
                // card joins the caller's task.
                if (context == context.applicationContext) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
        }
    }

    override fun swipeBackEnabled(): Boolean = true

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun onBackPressed()  {
        val fragments = supportFragmentManager.fragments
        val fragment = fragments.lastOrNull()
        // Only a FragmentBackPress or a Content fragment can consume the press. Any other top
        // fragment counts as not handled.
        val isRedirectedBackPress = when(fragment) {
            is FragmentBackPress -> fragment.onBackPressed()
            is Content -> fragment.onBackPressed()
            else -> false
        }
        // Swipe-back is enabled only after a press that the fragment did not consume.
        swipeBackLayout.isEnabled = !isRedirectedBackPress
        // The activity closes only when at most one fragment is attached and the press was not
        // consumed. super.onBackPressed is not called, so no other back handling runs here.
        if(fragments.size <= 1 && !isRedirectedBackPress) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.right_in, R.anim.nothing)
        val fragmentContainer = FrameLayout(this).apply {
            id = CONTENT_VIEW_ID
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        setContentView(fragmentContainer)
        // Swipe-back starts disabled and is switched only in onBackPressed.
        swipeBackLayout.isEnabled = false

        // Keyboard events go to the fragment inside CONTENT_VIEW_ID. The height resizer on the
        // container is the fallback.
        val fragmentDispatcher = createDispatcherToNestedFragment(
            containerId = CONTENT_VIEW_ID,
            fallback = createViewHeightResizer(fragmentContainer)
        )

        keyboardDetector(
            view = fragmentContainer,
            delegate = fragmentDispatcher
        ).manageBy(lifecycle)

        val fragmentManager = supportFragmentManager
        val intent = intent
        // After recreation the fragment manager restores the HostFragment into CONTENT_VIEW_ID, so
        // a new one is added only when no fragment is present.
        if (fragmentManager.fragments.isEmpty()) {
            fragmentManager.beginTransaction()
                .add(
                    fragmentContainer.id,
                    HostFragment.newInstance(
                        intent.getParcelableExtra<DocumentOpenArgs>("ARG_CARD_ARGS")!!,
                        intent.getParcelableExtra<AdditionalDocumentOpenArgs>("ARG_CARD_ADDITIONAL_ARGS")!!
                    ),
                    "HOST_FRAGMENT_TAG"
                )
                .addToBackStack("HOST_FRAGMENT_TAG")
                .commitAllowingStateLoss()
        }
    }
}
