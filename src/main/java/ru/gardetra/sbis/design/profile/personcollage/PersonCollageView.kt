/*
 * A FrameLayout that stacks a collage grid of photos under an activity status view anchored to the
 * bottom-end corner. Photo lists go straight to the grid, and statuses are converted and passed to
 * the status view. The last list is also kept so analyticsStatus can report how many photos were
 * given and how many have a URL.
 */
package ru.gardetra.sbis.design.profile.personcollage

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import ru.gardetra.sbis.design.profile.person.ActivityStatusView
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.Shape

/**
 * Фотография персоны или коллаж из фотографий нескольких персон (до 4-х, [CollageGridView])
 * со статусом активности в правом нижнем углу.
 */
class PersonCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Added first, so it lies under the status view in drawing order. MATCH_PARENT makes the
     * collage fill this layout.
     */
    private val collageView = CollageGridView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The super-ellipse shape is set once at construction; this class exposes no way to change
        // it.
        it.setShape(Shape.SUPER_ELLIPSE)
    }

    /**
     * WRAP_CONTENT with bottom|end gravity places the status view in the corner over the collage.
     */
    private val activityStatusView = ActivityStatusView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    /**
     * Kept only for analyticsStatus.
     */
    private var dataList: List<PhotoData> = emptyList()

    /** Состояние для журнала ошибок отрисовки. */
    internal val analyticsStatus: String
        get() = "PersonCollageView: photos ${dataList.size}, with url ${dataList.count { !it.photoUrl.isNullOrEmpty() }}"

    /** Показать фотографии [dataList]. */
    fun setDataList(dataList: List<PhotoData>) {
        // Stored before handing the list to the grid, so analyticsStatus matches what was last
        // requested.
        this.dataList = dataList
        collageView.setDataList(dataList)
    }

    /** Показать статус активности [status]. */
    fun setActivityStatus(status: PersonActivityStatus) {
        // Converts the public status type to the one ActivityStatusView takes.
        activityStatusView.setActivityStatus(status.toActivityStatus())
    }
}
