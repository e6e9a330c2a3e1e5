package unnamed

import kotlin.math.roundToInt as mathRoundToInt

/** Округление до ближайшего целого (kotlin.math.roundToInt). */
fun Float.roundToInt(): Int = mathRoundToInt()

/** Округление до ближайшего целого (kotlin.math.roundToInt). */
fun Double.roundToInt(): Int = mathRoundToInt()
