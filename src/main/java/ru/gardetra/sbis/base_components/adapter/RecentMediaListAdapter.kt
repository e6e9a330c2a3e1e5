/*
 * Builds square thumbnails of device media files entirely in code: a centre-cropped image with a
 * small white ring in the top-end corner. The file list is fixed at construction. Binding loads
 * the image from the file's URI and sets a click handler that hands that file to the listener.
 */
package ru.gardetra.sbis.base_components.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * Лента недавних фото и видео устройства: ячейка показывает файл и рамку отметки в углу,
 * нажатие на ячейку отдаёт файл [listener].
 */
class RecentMediaListAdapter(
    private val context: Context,
    private val files: List<File>,
    private val listener: OnRecentMediaClickListener
) : RecyclerView.Adapter<RecentMediaListAdapter.RecentMediaViewHolder>() {

    /** Получатель нажатия на файл ленты. */
    fun interface OnRecentMediaClickListener {
        fun onRecentMediaClick(file: File)
    }

    /** Ячейка файла: картинка и рамка отметки [pictureCheckerFrame]. */
    class RecentMediaViewHolder(
        itemView: View,
        val picture: ImageView,
        val pictureCheckerFrame: View
    ) : RecyclerView.ViewHolder(itemView)

    /**
     * The count always equals the size of the list passed in.
     */
    override fun getItemCount(): Int = files.size

    /**
     * Every cell has one type, so all holders can be reused for any position.
     */
    override fun getItemViewType(position: Int): Int = MEDIA_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentMediaViewHolder {
        // Sizes are in dp converted by density; at density 2.0 a tile is 192 px, the ring is 40
        // px, and the stroke and gap are 4 px.
        val density = context.resources.displayMetrics.density
        // The conversion truncates, so at density 1.5 a tile of 96 dp becomes exactly 144 px,
        // while 2 dp becomes 3 px.
        val size = (ITEM_SIZE_DP * density).toInt()
        val checkerSize = (CHECKER_SIZE_DP * density).toInt()
        val picture = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundColor(Color.LTGRAY)
        }
        val checker = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
                setStroke((density * 2).toInt(), Color.GRAY)
            }
        }
        val item = FrameLayout(context).apply {
            // Spacing is only on the end side, so the last tile also keeps a 2 dp gap.
            layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = (density * 2).toInt() }
            addView(picture, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // The ring sits 4 dp from the top and end edges, above the picture, because it is
            // added later.
            addView(checker, FrameLayout.LayoutParams(checkerSize, checkerSize, Gravity.TOP or Gravity.END).apply {
                setMargins(0, (density * 4).toInt(), (density * 4).toInt(), 0)
            })
        }
        return RecentMediaViewHolder(item, picture, checker)
    }

    override fun onBindViewHolder(holder: RecentMediaViewHolder, position: Int) {
        val file = files[position]
        // The image is decoded from the file on each bind.
        holder.picture.setImageURI(Uri.fromFile(file))
        // The handler is replaced on every bind, so a reused cell reports the file of its current
        // position.
        holder.itemView.setOnClickListener { listener.onRecentMediaClick(file) }
    }

    companion object {
        /** Тип ячейки файла (его ждёт HorizontalShiftLayoutManager панели медиа). */
        const val MEDIA_VIEW_TYPE = -1
        /**
         * The tile is 96 dp on each side and the ring is 20 dp.
         */
        private const val ITEM_SIZE_DP = 96
        private const val CHECKER_SIZE_DP = 20
    }
}
