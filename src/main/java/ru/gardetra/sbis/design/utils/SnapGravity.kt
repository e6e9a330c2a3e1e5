package ru.gardetra.sbis.design.utils

import android.view.Gravity

/** Край, к которому [GravitySnapHelper] прижимает элементы списка. */
enum class SnapGravity {
    START,
    END;

    companion object {
        /** [Gravity.END] и [Gravity.RIGHT] - к концу, остальные - к началу. */
        fun fromGravity(gravity: Int): SnapGravity =
            if (gravity == Gravity.END || gravity == Gravity.RIGHT) END else START
    }
}
