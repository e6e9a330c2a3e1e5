/*
 * LinearLayout that hosts the badges view supplied by BadgesListFeature and reshapes itself from
 * the integer state codes that view reports. inflate adds the feature view and routes its badge
 * taps and state changes back here. Each state updates hasActiveFilter, which badge taps and title
 * clicks then pass along in BadgesListFilterOpenArgs. Until setBadgeClickListener is called, badge
 * taps go to a listener that does nothing. On tablets the container is only shown or hidden, while
 * on phones its background and bottom padding also change.
 */
package ru.gardetra.sbis.person_card.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.databinding.PersonCardActualBadgeContainerBinding
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature

class ActualBadgeListContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * True only after state 2. Listeners read it at click time rather than capturing it, so every
     * click reports the latest state.
     */
    private var hasActiveFilter: Boolean = false

    private val isTablet: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        DeviceConfigurationUtils.isTablet(context)
    }

    private var badgeClickListener: (BadgesListFeature.BadgesListFilterOpenArgs) -> Unit = {}

    private var binding: PersonCardActualBadgeContainerBinding? = null

    init {
        binding = PersonCardActualBadgeContainerBinding
            .inflate(LayoutInflater.from(context), this, true)
            .apply {
                // On tablets the title is removed from layout in landscape but only made invisible
                // in portrait, where it still takes up space.
                if (isTablet) {
                    personCardActualBadgeContainerTitle.visibility =
                        if (resources.getBoolean(ru.gardetra.sbis.common.R.bool.is_landscape)) View.GONE else View.INVISIBLE
                }
            }
        orientation = VERTICAL
    }

    fun inflate(
        profileUuid: UUID,
        fragment: Fragment,
        feature: BadgesListFeature,
        badgeIsExistListener: (Boolean) -> Unit
    ) {
        // Each call adds one more feature view, and nothing removes earlier ones.
        addView(
            feature.getActualBadgesView(
                personUuid = profileUuid,
                hostFragment = fragment,
                badgeTapListener = { notifyBadgeClicked(it) },
                onStateListener = {
                    // 0 - nothing to show, 2 - filter is active
                    hasActiveFilter = when (it) {
                        // State 0 hides the whole container, which becomes visible again only
                        // through updateLayoutForState. Unknown codes reset the flag without
                        // touching the layout, yet the callback below still gets true for them,
                        // because it reports true for any code but 0.
                        0 -> {
                            visibility = View.GONE
                            false
                        }
                        1 -> {
                            updateLayoutForState(false)
                            false
                        }
                        2 -> {
                            updateLayoutForState(true)
                            true
                        }
                        else -> false
                    }
                    badgeIsExistListener.invoke(it != 0)
                }
            )
        )
    }

    fun setBadgeClickListener(listener: (BadgesListFeature.BadgesListFilterOpenArgs) -> Unit) {
        badgeClickListener = listener
        // Title clicks send no badge item, only the current filter flag.
        binding?.personCardActualBadgeContainerTitle?.setOnClickListener {
            listener.invoke(BadgesListFeature.BadgesListFilterOpenArgs(null, hasActiveFilter))
        }
    }

    private fun notifyBadgeClicked(item: BadgesListFeature.BadgeItem) {
        badgeClickListener.invoke(BadgesListFeature.BadgesListFilterOpenArgs(item, hasActiveFilter))
    }

    private fun updateLayoutForState(showBackground: Boolean) {
        // On tablets state 1 hides the container and state 2 shows it. On phones it always becomes
        // visible, and only its background and bottom padding switch.
        when (isTablet) {
            true -> visibility = if (showBackground) View.VISIBLE else View.GONE
            else -> {
                visibility = View.VISIBLE
                applyBackground(showBackground)
                // Despite the name, the value is applied as bottom padding, and the left, top and
                // right padding are kept.
                val bottomMargin = context.resources.getDimensionPixelSize(
                    if (showBackground) R.dimen.person_card_badge_view_bottom_margin
                    else R.dimen.person_card_badge_view_zero_margin
                )
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    bottomMargin
                )
            }
        }
    }

    private fun applyBackground(showBackground: Boolean) {
        background = ColorDrawable(
            if (showBackground) {
                ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_white16)
            } else {
                ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_white0)
            }
        )
    }
}
