package ru.gardetra.sbis.document.faces.toolbar

import android.content.res.Resources
import androidx.annotation.Px
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate.SURNAME_NAME
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType.CONTRACTOR
import ru.gardetra.sbis.document.decl.data.faces.FaceType.DEPARTMENT
import ru.gardetra.sbis.document.faces.formatFaceName
import ru.gardetra.sbis.document.faces.toPhotoData

/**
 * Класс, предоставляющий данные для тайтла на основе информации о лицах.
 *
 * @param personPhotoSize размер фотографии, которая используется расшифрованном представлении тайтла.
 * @param groupPhotoSize размер фотографий, которые используются в свёрнутом представлении тайтла.
 * Используется, когда в документе больше 3-х представителей.
 */
class RegularToolbarTitleFactory(
    @Px private val personPhotoSize: Int,
    @Px private val groupPhotoSize: Int
) : DocumentToolbarTitleFactory, CardDraftToolbarTitleFactory {

    /**
     * Конструктор, берущий размеры фотографий из ресурсов.
     */
    constructor(resources: Resources) : this(
        personPhotoSize = resources
            .getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_medium_inverted_size),

        groupPhotoSize = resources
            .getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.sbis_title_view_group_person_photo_size)
    )

    companion object

    /**
     * Метод для выбора размера фотографий для группы фоток.
     *
     * Если количество фоток больше или равно 4, будет использоваться размер фоток для групп людей.
     * В ином случае самостоятельное представление.
     */
    fun pickPhotoSize(facesCount: Int): Int = when {
        // The threshold of 4 must match limitVisibleCount, so the photo size switches exactly
        // where faces start being hidden.
        facesCount < 4 -> personPhotoSize
        else -> groupPhotoSize
    }

    /**
     * В случае большого количества фоток ограничить число тех, которые будут отображены.
     *
     * Если фоток меньше 4, отображаются все.
     * Если 4 или больше, то 4 фотки.
     */
    fun limitVisibleCount(facesCount: Int): Int = when {
        // For example, 6 faces give 4 visible, and 3 faces give 3.
        facesCount < 4 -> facesCount
        else -> 4
    }

    override fun create(data: Task): ToolbarTitle =
        create(data.headerFaces)

    override fun create(data: List<Face>): ToolbarTitle {
        // If any department faces exist, only the first one is kept and all other faces are
        // dropped; otherwise every face is used. For example, [person, department A, department B]
        // becomes [department A].
        val pickedByDepartment = data.filter { it.type == DEPARTMENT }.takeIf { it.isNotEmpty() }?.take(1) ?: data
        when {
            // An empty list falls through to the group branch and gives an empty group with zero
            // hidden.
            pickedByDepartment.size == 1 -> {
                val oneFace = pickedByDepartment.first()
                val displayName = oneFace.formatFaceName(SURNAME_NAME)

                return when {
                    // 1.1 Отображение лица-отдела
                    oneFace.type == DEPARTMENT -> {
                        // Photo size depends on how many members the department has, not on the
                        // single department face.
                        val facesOfTheDepartment = oneFace.departmentFaces
                        ToolbarTitle.DepartmentPerson(
                            title = displayName,
                            photos = facesOfTheDepartment.map { person ->
                                TitleViewItem(
                                    photoData = person.toPhotoData(personPhotoSize = pickPhotoSize(facesOfTheDepartment.size))
                                )
                            }
                        )
                    }

                    // 1.2 Отображение лица-представителя подрядчика
                    oneFace.type == CONTRACTOR -> {
                        ToolbarTitle.ContractorPerson(
                            titleViewItem = TitleViewItem(
                                photoData = oneFace.toPhotoData(personPhotoSize = personPhotoSize),
                                title = displayName
                            )
                        )
                    }

                    // 1.3 Отображение лица внутреннего
                    else -> {
                        ToolbarTitle.SinglePerson(
                            titleViewItem = TitleViewItem(
                                photoData = oneFace.toPhotoData(personPhotoSize = personPhotoSize),
                                title = displayName,
                                subtitle = oneFace.department.orEmpty()
                            )
                        )
                    }
                }
            }
            // 2. Отображение группы лиц-представителей
            else -> {
                return ToolbarTitle.GroupPerson(
                    titleViewItem = pickedByDepartment.map { person ->
                        val displayName = when (person.type) {
                            // Contractors use shortName. Others get the surname plus the first
                            // letter of the name and a dot, or just the surname when the name is
                            // blank.
                            CONTRACTOR -> person.shortName
                            else -> person.name.takeIf { it.isNotBlank() }?.let { firstName ->
                                "${person.surName} ${firstName.first()}."
                            } ?: person.surName
                        }

                        // Every face gets an item, not only the visible ones; the visible limit
                        // affects only titleHiddenCount.
                        TitleViewItem(
                            photoData = person.toPhotoData(personPhotoSize = pickPhotoSize(pickedByDepartment.size)),
                            title = displayName
                        )
                    },

                    titleHiddenCount = (pickedByDepartment.size - limitVisibleCount(pickedByDepartment.size)).let {
                        // Never negative. For example, 6 faces give 6 - 4 = 2 hidden, and 3 faces
                        // give 0.
                        if (it > 0) it else 0
                    }
                )
            }
        }
    }
}
