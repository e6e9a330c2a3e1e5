/*
 * Hosts one TimelinePassageDetailsFragment in a custom layout with a toolbar, and adds slide
 * transitions on open and close. newIntent stores the event and passage data under the fragment's
 * argument keys. createFragment reads the same keys back and hands them to the fragment factory.
 * onCreate merges the screen theme, plays the slide-in and sets the toolbar title and close
 * action.
 */
package ru.gardetra.sbis.edo.timeline.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage

/**
 * Activity для показа деталей о прохождении этапа по документу.
 */
class TimelinePassageDetailsActivity : AloneFragmentContainerActivity() {

    /**
     * The only intended way to open this screen, because createFragment requires both extras.
     */
    companion object IntentFactory {
        internal fun newIntent(
            context: Context,
            eventRawData: TimelineEvent.RawData,
            passageRawData: TimelinePassage.RawData
        ): Intent {
            // The extras reuse the fragment's key constants, so the keys written here and the keys
            // read back cannot drift apart.
            return Intent(context, TimelinePassageDetailsActivity::class.java)
                .putExtra(TimelinePassageDetailsFragment.EVENT_RAW_DATA_ARG, eventRawData)
                .putExtra(TimelinePassageDetailsFragment.PASSAGE_RAW_DATA_ARG, passageRawData)
        }
    }

    override fun getCustomLayoutRes(): Int =
        ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_default_fragment_container_activity
    /**
     * Both !! throw if the intent was not built by newIntent.
     */
    override fun createFragment(): Fragment = with(intent) {
        val eventRawData: TimelineEvent.RawData =
            getParcelableExtra<TimelineEvent.RawData>(TimelinePassageDetailsFragment.EVENT_RAW_DATA_ARG)!!
        val passageRawData: TimelinePassage.RawData =
            getParcelableExtra<TimelinePassage.RawData>(TimelinePassageDetailsFragment.PASSAGE_RAW_DATA_ARG)!!
        TimelinePassageDetailsFragment.newInstance(eventRawData, passageRawData)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the closing screen slides out to the right while the revealed
        // one stays still.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun isCustomLayout() = true

    override fun getCustomFragmentContainerId() = ru.gardetra.sbis.edo.timeline.R.id.content_container

    /**
     * Enables swipe-back, the base class's gesture for closing this screen.
     */
    override fun swipeBackEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the merged attributes are already on the theme for
        // everything the base onCreate does.
        ThemeUtil.obtainThemeAttrsAndMerge(this, ru.gardetra.sbis.edo.timeline.R.attr.edoTimelinePassageDetailsTheme)
        super.onCreate(savedInstanceState)
        // Mirrors finish: this screen slides in from the right and the previous one does not move.
        overridePendingTransition(R.anim.right_in, R.anim.nothing)

        findViewById<Toolbar>(ru.gardetra.sbis.edo.timeline.R.id.toolbar).let {
            it.leftText.text = getString(ru.gardetra.sbis.edo.timeline.R.string.edotimeline_passage_details_screen_title)
            // Closing from the toolbar goes through finish, so it gets the same right_out
            // transition.
            it.leftPanel.setOnClickListener(::onCloseClick)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
