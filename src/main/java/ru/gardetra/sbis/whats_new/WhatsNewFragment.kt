/*
 * Builds the "what's new" onboarding page, whose description text comes from a string resource
 * chosen by WhatsNewPlugin customization options. In onCreateView the text is split on '|' into
 * bulleted rows or shown as one full-width text, inflated with a theme from the parent onboarding
 * host. onViewCreated then wires the start button, starts a looping float animation of the blur
 * shapes and makes the parent screen draw under the status bar. It also installs an insets
 * listener that pads the banner and pushes the title down. The binding and animator live only
 * between view creation and onDestroyView, and every callback reads the binding through a null
 * check.
 */
package ru.gardetra.sbis.whats_new

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragment
import ru.gardetra.sbis.whats_new.databinding.WhatsNewFragmentBinding
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.onboarding.R as ROnboarding

class WhatsNewFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; description helpers and animator
     * callbacks add to or move views through it.
     */
    private var binding: WhatsNewFragmentBinding? = null
    private var blurAnimator: ValueAnimator? = null

    /**
     * Read on every access, so it works only while this fragment is attached as a child of an
     * OnboardingHostFragment; any other parent throws IllegalStateException.
     */
    private val onboardingHost: OnboardingHostFragment
        get() = parentFragment as? OnboardingHostFragment
            ?: error("Required value was null.")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val customTheme = onboardingHost.themeProvider.getFeatureTheme(requireContext(), "")
        val themedInflater = createThemedInflater(inflater, customTheme)
        // The binding must be stored before the description helpers run, because they add their
        // views into its inner container through the binding field.
        return WhatsNewFragmentBinding.inflate(themedInflater, container, false)
            .let {
                binding = it
                val whatsNewRes = WhatsNewPlugin.customizationOptions.whatsNewRes
                val whatsNewString = getString(whatsNewRes)
                val descriptionBlocks = whatsNewString.split("|")
                // Text without '|' yields one block and a stretched single view; "A|B|C" yields
                // three bulleted rows. A trailing '|' still counts, so "A|" gives two rows, the
                // second empty after trimming.
                if (descriptionBlocks.size == 1) {
                    addSingleDescription(whatsNewString, themedInflater.context)
                } else {
                    addDescriptionBlocks(descriptionBlocks, themedInflater.context)
                }
                it.root
            }
    }

    override fun onDestroyView() {
        // The animator repeats forever, so it is cancelled and its listeners dropped before the
        // binding is released.
        blurAnimator?.let {
            it.cancel()
            it.removeAllUpdateListeners()
        }
        blurAnimator = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.whatsNewButtonStart?.setOnClickListener { closeOnboarding() }
        startBlurAnimation()
        setupSystemUi()
        setupInsetsListener()
    }

    private fun setupInsetsListener() {
        val onboradingScreen = requireParentFragment().requireView()
        val onboardingBannerContainer =
            onboradingScreen.findViewById<ConstraintLayout>(ROnboarding.id.onboarding_banner_container)
        val stubHeight =
            ThemeUtil.getDimenPx(requireContext(), RDesign.attr.offset_2xl) + onboardingBannerContainer.measuredHeight
        // Set on the parent's root view, not this fragment's, so insets are handled at the whole
        // onboarding screen level.
        ViewCompat.setOnApplyWindowInsetsListener(onboradingScreen) { view, insets ->
            val containerPadding = insets.systemWindowInsetTop
            onboardingBannerContainer.setPadding(
                onboardingBannerContainer.paddingLeft,
                containerPadding,
                onboardingBannerContainer.paddingRight,
                onboardingBannerContainer.paddingBottom
            )
            binding?.let {
                val params = it.whatsNewTitle.layoutParams as ViewGroup.MarginLayoutParams
                // With a 132px stub and a 24px status bar the title's top margin becomes 156px,
                // keeping it below the padded banner.
                val otherOffsets = stubHeight + insets.systemWindowInsetTop
                params.topMargin = otherOffsets
                it.whatsNewTitle.layoutParams = params
            }
            // Consumed here so child views do not apply the system window insets a second time.
            insets.consumeSystemWindowInsets()
        }
    }

    private fun setupSystemUi() {
        // Lets the parent content lay out behind the status bar; together with the transparent
        // color this is why the insets listener has to add top padding itself.
        requireParentFragment().requireView().systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }

    private fun startBlurAnimation() {
        blurAnimator = ValueAnimator.ofFloat(
            0f,
            resources.getDimension(R.dimen.whats_new_blur_shapes_margin_bottom)
        ).apply {
            // The value is negated, so the shapes rise by up to the margin dimension and, with
            // REVERSE, sink back over another 3100 ms, repeating indefinitely.
            addUpdateListener { binding?.whatsNewBlurShapes?.translationY = -(it.animatedValue as Float) }
            interpolator = AccelerateDecelerateInterpolator()
            duration = 3100L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }.also { it.start() }
    }

    private fun closeOnboarding() {
        onboardingHost.getViewModel.onCloseOnboarding()
    }

    /**
     * Создает и возвращает разметку на основе переданной и задает ей тему Whats New.
     *
     * @param originalInflater Разметка экрана.
     * @param themeResId       id кастомной темы.
     * @return разметка с кастомной темой Whats New или переданная разметка, если id кастомной темы не задан.
     */
    private fun createThemedInflater(originalInflater: LayoutInflater, themeResId: Int): LayoutInflater {
        // A zero id means no custom theme, so the caller's inflater is returned untouched.
        return if (themeResId != 0) {
            val themeWrapper = ContextThemeWrapper(activity, themeResId).also {
                // Applied with force=true, so the WhatsNew feature style overrides matching
                // attributes of the custom theme.
                it.theme.applyStyle(R.style.FeatureTheme_WhatsNew, true)
            }
            originalInflater.cloneInContext(themeWrapper)
        } else {
            originalInflater
        }
    }

    /**
     * Добавляет в описание View-разделитель и расставляет отступы.
     * Описание WhatsNew разбивается на блоки по разделителю '|'
     *
     * @param descriptionBlocks текстовые блоки описания
     * @param context           [Context]
     */
    private fun addDescriptionBlocks(descriptionBlocks: List<String>, context: Context) {
        for ((index, description) in descriptionBlocks.withIndex()) {
            // Задаем отступ до первого и последующих элементов списка
            val parentLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The first row has no top margin, so spacing appears only between rows, not above the
            // list.
            val topMargin: Int =
                if (index == 0) 0 else ThemeUtil.getDimenPx(context, RDesign.attr.offset_xl)
            parentLayoutParams.setMargins(0, topMargin, 0, 0)

            // Задаем отступ между маркером и текстом
            val descriptionLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            descriptionLayoutParams.setMargins(
                ThemeUtil.getDimenPx(context, RDesign.attr.offset_xl),
                0,
                0,
                0
            )

            // Родительский Layout
            val layout = LinearLayout(context)
            layout.layoutParams = parentLayoutParams
            layout.orientation = LinearLayout.HORIZONTAL
            // Baseline alignment is off so the marker, a plain View with no baseline, is placed by
            // its own top margin rather than aligned to the text.
            layout.isBaselineAligned = false

            // View-маркер
            val marker = View(context)
            val markerParams = ViewGroup.MarginLayoutParams(
                marker.resources.getDimensionPixelSize(R.dimen.whats_new_marker_width),
                marker.resources.getDimensionPixelSize(R.dimen.whats_new_marker_height)
            )
            markerParams.setMargins( 0, ThemeUtil.getDimenPx(context, RDesign.attr.offset_s),0 , 0)
            marker.layoutParams = markerParams
            val circularDrawable = PaintDrawable(ThemeUtil.getThemeColorInt(context, RDesign.attr.markerColor))
            // Half the height as corner radius rounds the short sides fully, e.g. 8px high gives a
            // 4px radius and a round-ended marker.
            circularDrawable.setCornerRadius(marker.resources.getDimension(R.dimen.whats_new_marker_height) / 2)
            marker.background = circularDrawable
            layout.addView(marker)

            // TextView с описанием
            val descriptionText = TextView(context, null, ROnboarding.attr.onboardingDescriptionStyle)
            // Every row's TextView gets the same id, so lookups by this id inside the container
            // find only one of them.
            descriptionText.id = R.id.whats_new_description_text_id
            descriptionText.layoutParams = descriptionLayoutParams
            descriptionText.gravity = Gravity.START
            descriptionText.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            descriptionText.minLines = 0
            descriptionText.includeFontPadding = false
            // Trimming removes the spaces and line breaks usually left around '|' separators in
            // the resource text.
            descriptionText.text = description.trim()
            layout.addView(descriptionText)

            binding?.whatsNewDescriptionContainerInner?.addView(layout)
        }
    }

    /**
     * Добавляет в описание одну текстовую view, которая будет растянута по ширине
     *
     * @param description текст описания
     * @param context       [Context]
     */
    private fun addSingleDescription(description: String, context: Context) {
        val descriptionLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // MATCH_PARENT width stretches the single text across the container, unlike the
        // WRAP_CONTENT rows that sit beside a marker.
        val layout = TextView(context, null, ROnboarding.attr.onboardingDescriptionStyle).also {
            it.id = R.id.whats_new_description_text_id
            it.layoutParams = descriptionLayoutParams
            it.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            it.gravity = Gravity.START
            it.minLines = 0
            it.includeFontPadding = false
            it.text = description.trim()
        }
        binding?.whatsNewDescriptionContainerInner?.addView(layout)
    }
}
