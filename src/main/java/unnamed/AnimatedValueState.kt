package unnamed

/**
 * Начальное и конечное значения анимируемой величины и доля анимации, с которой началось движение
 * от начального значения.
 */
class AnimatedValueState(
    private var startValue: Float = 0f,
    private var endValue: Float = 0f
) {

    private var startFraction = 0f

    fun startValue(): Float = startValue

    fun endValue(): Float = endValue

    fun startFraction(): Float = startFraction

    fun updateStartValue(value: Float) {
        startValue = value
    }

    fun updateEndValue(value: Float) {
        endValue = value
    }
}
