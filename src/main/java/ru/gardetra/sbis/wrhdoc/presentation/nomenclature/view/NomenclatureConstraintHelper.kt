package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.commonstorekeeper.removeSpaces

/**
 * Констрейнт хелпер для быстрого поиска констрейнт хелперов с идентификаторами [constraintIds]
 * с целью уравнения шир-ны вьюх ограниченных в [mIds]
 *
 */
class NomenclatureConstraintHelper @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    /** Список id хелперов для поиска другий вьюхей в должны ых [mIds] */
    private var constraintIds: List<String>? = null

    /** Идентификатор хелпера с счетчиками */
    private var countPacksHelperId: String? = null

    init {
        /**
         * Хелпер использует измеренные размеры вьюх
         */
        mUseViewMeasure = true
    }

    /**
     * Ищем хелпер по идентификатору в [parent]
     * @param helperId id разыскиваемого хелпера
     *
     * Возврашаем хелпер и родителя найденного хелпера
     */
    private fun findHelperWithParent(helperId: String, parent: ViewGroup): Pair<ConstraintHelper, View>? {
        // The helper id is resolved by resource name in the application package.
        val viewById = parent.findViewById<ConstraintHelper>(
            resources.getIdentifier(
                helperId, "id",
                context.packageName
            )
        )
        return viewById?.let {
             it to (it.parent as View)
        }
    }

    /**
     * Находим максимальную шир-ну и устанавливаем ее вью находящимся в камплах
     * @param referencedHelpers список констрейнт хелперов, джля извлечения шир-ны
     * @param root рут вью структуры
     * @param parent точка бротсания на иерархию наверх
     */
    private fun matchReferencedWidths(referencedHelpers: List<Pair<ConstraintHelper, View>>, root: ConstraintLayout, parent: ViewGroup) {
        if (referencedHelpers.isEmpty()) return
        // The widest referenced helper decides the common width. It is 0 only if every helper
        // still has zero width.
        val maxWidth = referencedHelpers.map { it.first.width }.maxOrNull() ?: 0
        // A zero width means nothing is measured yet, so nothing is resized on this pass.
        if (maxWidth == 0) return
        // When another helper is wider, this helper's views and every view referenced by the other
        // helpers are stretched to that width. When this helper is wider, the others are widened
        // to its width and the count views shrink by the difference. Equal widths change nothing.
        if (maxWidth > width) {
            mIds.take(mCount).forEach { id ->
                root.getViewById(id)?.apply {
                    layoutParams?.width = maxWidth
                    requestLayout()
                }
            }

            referencedHelpers.forEach { pair ->
                pair.first.referencedIds.forEach { id ->
                    pair.second.findViewById<View>(id)?.apply {
                        layoutParams?.width = maxWidth
                        requestLayout()
                    }
                }
            }
        } else if (maxWidth < width) {
            referencedHelpers.forEach { pair ->
                pair.first.referencedIds.forEach { id ->
                    pair.second.findViewById<View>(id)?.apply {
                        // Uses this helper's width, not the width of the child view being changed.
                        layoutParams?.width = this@NomenclatureConstraintHelper.width
                        requestLayout()
                    }
                }
            }
            // Without a count helper id, the count views keep their own width.
            countPacksHelperId?.let { helperId ->
                parent.findViewById<NomenclatureCountPacksConstraintHelper>(
                    resources.getIdentifier(
                        helperId, "id",
                        context.packageName
                    )
                )?.updateLayout(
                    parent,
                    width - maxWidth
                )
            }
        }
    }

    /**
     * @param nomenclatureConstraintIds список идентификаторов хелперов для сравнений
     * Идентификаторы должны быть в одному родителе
     */
    fun setNomenclatureConstraintIds(nomenclatureConstraintIds: String) {
        // Ids are comma separated; spaces are stripped before splitting.
        constraintIds = nomenclatureConstraintIds.removeSpaces().split(",")
    }

    /**
     * @param nomenclatureCountPacksConstraintHelperId идентификатор хелпера с счетчиками
     */
    fun setNomenclatureCountPacksConstraintHelper(nomenclatureCountPacksConstraintHelperId: String) {
        countPacksHelperId = nomenclatureCountPacksConstraintHelperId
    }

    override fun updatePostLayout(container: ConstraintLayout) {
        super.updatePostLayout(container)

        /** Ищем рут вью стракчуры **/
        var parent: ViewParent = container.parent

        // Climbs to the topmost ViewGroup so that helpers placed in other ConstraintLayouts of the
        // same screen can be found.
        while (parent.parent is ViewGroup) {
            parent = parent.parent
        }

        /** Если рут вью является ViewGroup
         *  и есть идентификаторы хелперов джля сравнений приступаем **/
        constraintIds?.let {
            if (parent is ViewGroup) {
         
                val referencedHelpers = arrayListOf<Pair<ConstraintHelper, View>>()
                // Ids whose helper is not found are skipped, so the comparison uses only the
                // helpers that exist.
                it.forEach { id ->
                        findHelperWithParent(id, parent)?.let { helper ->
                            referencedHelpers.add(helper)
                        }
                }

                /** Присваиваем джля всех вью нужную (макс) шир-ну **/
                matchReferencedWidths(referencedHelpers, container, parent)
            }
        }
    }
}
