/*
 * Lays out a title, an arrow and a next-phase label in one vertically centred row, sharing the
 * width left after the arrow between the two texts. Children are found by id once inflation ends.
 * Each added child is forced to wrap its content, so a first measure pass yields natural widths
 * that onMeasure then trims to fit.
 */
package ru.gardetra.sbis.edo.passage.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.floor
import kotlin.math.min

import ru.gardetra.sbis.edo.passage.R

/**
 * Контейнер с информацией об отправленном по шагам согласования письме.
 */
internal class PassageInfoContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var passageTitleView: TextView
    private lateinit var arrowIconView: TextView
    private lateinit var phaseTitleView: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Width and height given in XML are overwritten here, so a child's size comes only from its
     * content.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams) {
        params.width = LayoutParams.WRAP_CONTENT
        params.height = LayoutParams.WRAP_CONTENT
        super.addView(child, index, params)
    }

    /**
     * onMeasure reads these three views, so the container must be inflated from XML with children
     * carrying these ids before it is measured.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        passageTitleView = findViewById(R.id.edopasItemTitle)
        arrowIconView = findViewById(R.id.edopasPassageIcon)
        phaseTitleView = findViewById(R.id.edopasPassageNextPhase)
    }

    /**
     * Делит доступную ширину между заголовком и следующей фазой: заголовку отводится около 67%,
     * неиспользованное одним из них место отдаётся другому.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Measuring with an unspecified width lets each child report its natural width and yields
        // the row height that setMeasuredDimension reuses.
        super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.UNSPECIFIED), heightMeasureSpec)

        val maxContentWidth = maxWidth - arrowIconView.measuredWidth
        var defaultPassageTitleWidth = passageTitleView.measuredWidth
        val phaseTitleWidth = phaseTitleView.measuredWidth

        val preferredPassageTitleWidth = floor(maxContentWidth * 0.67).toInt()
        val preferredNextPhaseWidth = maxContentWidth - preferredPassageTitleWidth
        val passageTitleWidth: Int
        val phaseWidth: Int
        // Example: width 300 and arrow 20 leave 280, preferred split 187/93. A 150 title keeps
        // 150, leaving 130 for the phase. Otherwise, a 60 phase keeps 60 and the title gets 220.
        if (defaultPassageTitleWidth < preferredPassageTitleWidth) {
            passageTitleWidth = defaultPassageTitleWidth
            phaseWidth = maxContentWidth - defaultPassageTitleWidth
        } else if (phaseTitleWidth < preferredNextPhaseWidth) {
            phaseWidth = phaseTitleWidth
            passageTitleWidth = maxContentWidth - phaseTitleWidth
        } else {
            passageTitleWidth = preferredPassageTitleWidth
            phaseWidth = preferredNextPhaseWidth
        }

        measureChild(passageTitleView, MeasureSpec.makeMeasureSpec(passageTitleWidth, MeasureSpec.EXACTLY), heightMeasureSpec)
        // The variable now holds the phase label's final width: its natural width capped by its
        // share, so 100 against 130 gives 100.
        defaultPassageTitleWidth = min(phaseTitleWidth, phaseWidth)
        measureChild(phaseTitleView, MeasureSpec.makeMeasureSpec(defaultPassageTitleWidth, MeasureSpec.EXACTLY), heightMeasureSpec)
        // The row is only as wide as its parts, so it can be narrower than the width offered.
        setMeasuredDimension(passageTitleWidth + defaultPassageTitleWidth + arrowIconView.measuredWidth, measuredHeight)
    }
}
