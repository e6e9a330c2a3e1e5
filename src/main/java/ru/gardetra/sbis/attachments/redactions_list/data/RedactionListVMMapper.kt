/*
 * Turns a list result of file infos into a paged list of RedactionVM rows for the adapter. Entries
 * without responsible info are dropped. Each remaining row takes the responsible person's name,
 * department, photo and initials, plus the file's formatted modify date and size. The view type
 * comes from the named DI value, so the rows match the holder type the adapter builds.
 */
package ru.gardetra.sbis.attachments.redactions_list.data

import android.content.Context

import io.reactivex.functions.Function

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoMapOfStringString
import ru.gardetra.sbis.attachments.generated.ResponsibleInfo
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.mvp.data.model.PagedListResult

internal class RedactionListVMMapper @Inject constructor(
    private val context: Context,
    @Named("redaction_item_view_type_key")
    private val viewType: Int
) : Function<ListResultOfFileInfoMapOfStringString, PagedListResult<RedactionVM>> {

    /**
     * This is resolved lazily on the first mapping because it needs the context's resources. The
     * pixel size is passed into the photo URL.
     */
    private val photoSize by lazy {
        context.resources.getDimensionPixelSize(R.dimen.design_profile_person_view_size_m)
    }

    override fun apply(result: ListResultOfFileInfoMapOfStringString): PagedListResult<RedactionVM> {
        val mappedItems = result.result.mapNotNull { fileInfo ->
            fileInfo.responsibleInfo?.run {
                RedactionVM(
                    uuid = fileInfo.id.toString(),
                    viewType = viewType,
                    creatorInfo = createPersonData(this),
                    name = name ?: "",
                    owner = department ?: "",
                    date = formatModifyDate(fileInfo.modifyDate),
                    size = formatSize(fileInfo.size)
                )
            }
        }
        // The third argument is true only when the source had entries but none of them had
        // responsible info. For example, 3 files with nothing mapped gives true, while an empty
        // source gives false. The second argument is always null.
        return PagedListResult(
            mappedItems,
            null,
            mappedItems.isEmpty() && result.result.isNotEmpty()
        )
    }

    private fun createPersonData(info: ResponsibleInfo): PhotoData =
        PersonData(
            uuid = UUIDUtils.fromString(info.profileId),
            photoUrl = info.photoId?.let {
                UrlUtils.getPersonPhotoUrlByPhotoId(it, photoSize)
            },
            initialsStubData = info.name?.let {
                InitialsStubData.InitialsHelper.createByFullName(it)
            }
        )

    /**
     * A null date yields an empty string instead of a formatted value.
     */
    private fun formatModifyDate(date: Date?) =
        date?.let {
            DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
                it,
                DateFormatTemplate.WITHOUT_YEAR,
                DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
            )
        } ?: ""

    /**
     * A missing size is formatted as 0.
     */
    private fun formatSize(size: Long?) =
        CacheTypeUtils.prettySizeValueDotSeparator(context, size ?: 0L)
}
