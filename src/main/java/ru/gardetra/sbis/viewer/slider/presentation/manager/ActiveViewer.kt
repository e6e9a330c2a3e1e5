package ru.gardetra.sbis.viewer.slider.presentation.manager

import android.os.Parcel
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.logTitle
import kotlin.math.abs

/**
 * Информация об активном вьюере
 */
data class ActiveViewer(
    //аргументы активного вьюера
    val args: ViewerArgs,
    //позиция активного вьюера в списке вьюеров
    val position: Int
) {

    /**
     * @param argsList список аргументов вьюера
     * @param activeViewerPosition позиция активного вьюера в списке
     */
    constructor(argsList: List<ViewerArgs>, activeViewerPosition: Int) : this(
        args = argsList[activeViewerPosition],
        position = activeViewerPosition
    )

    /**
     * The id is read from the current args, so copying in new args with the same id keeps this
     * viewer equal to the old one.
     */
    val id: String
        get() = this.args.id

    val title: String?
        get() = this.args.title

    // Активные вьюеры сравниваются по позиции и идентификатору аргументов
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActiveViewer

        // Equality uses only the position and the args id. Replacing the args with a copy of the
        // same id, for example one with a new title, is not seen as a change of active viewer.
        if (position != other.position) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals so equal viewers share a hash. For example, position
        // 2 gives 62 + id.hashCode().
        return position * 31 + id.hashCode()
    }

    override fun toString(): String {
        return "(${abs(id.hashCode())}, $position, ${args.logTitle()})"
    }
}

/**
 * Аргументы-заглушка для неопределённого вьюера
 */
val UNDEFINED_VIEWER_ARGS: ViewerArgs = object : ViewerArgs {

    override val id: String = ""

    override var title: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel?, flags: Int) = Unit
}

/**
 * Position -1 lies outside every list's indices, so thumbnail lookups by it find nothing and only
 * log instead of throwing.
 */
val UNDEFINED_VIEWER: ActiveViewer = ActiveViewer(
    args = UNDEFINED_VIEWER_ARGS,
    position = -1
)
