/*
 * Draws horizontal divider lines between RecyclerView items. getItemOffsets reserves a gap one
 * stroke wide below items, and above the first item when decorateTop is set. onDraw then paints a
 * line of that width in each gap, inset by leftIndent and rightIndent. onDraw skips the bottom
 * line for positions in skipPositions, and for the last item unless decorateBottom is set.
 */
package com.norvivex.consumer.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class SeparatorDecoration(
    private val context: Context,
    @ColorInt color: Int,
    height: Float,
    private val leftIndent: Float = 0F,
    private val rightIndent: Float = 0F,
    private val decorateTop: Boolean = false,
    private val decorateBottom: Boolean = false,
    private val skipPositions: List<Int> = emptyList()
) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint()

    /**
     * Height is given in dp, and strokeWidth holds it in pixels. For example, 1dp on a 3.0-density
     * screen gives a 3px line and 3px offsets.
     */
    init {
        paint.apply {
            this.color = color
            this.strokeWidth =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    height,
                    context.resources.displayMetrics
                )
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition
        // The first adapter item gets a top gap only with decorateTop, and a bottom gap unless
        // position 0 is listed in skipPositions. The last-item rule below is not applied to this
        // position.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(
                0,
                if (decorateTop) paint.strokeWidth.toInt() else 0,
                0,
                if (skipPositions.contains(0)) 0 else paint.strokeWidth.toInt()
            )
        } else {
            val skip = skipPositions.contains(position)
            // With 5 items, positions 0 to 3 get a bottom gap, and position 4 gets one only with
            // decorateBottom. Any skipped position gets no gap.
            if ((position < state.itemCount - 1 ||
                        position == state.itemCount - 1 && decorateBottom) && !skip
            ) {
                outRect.set(0, 0, 0, paint.strokeWidth.toInt())
            } else {
                outRect.setEmpty()
            }
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Lines sit half a stroke below the child's bottom, or above its top, so the stroke fills
        // the gap reserved in getItemOffsets. With a 3px stroke, halfStroke is 1.
        val halfStroke = (paint.strokeWidth / 2).toInt()
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = (child.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition
            // The indents are also in dp and are converted to pixels for every child on every
            // draw.
            val leftInsetPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    leftIndent,
                    context.resources.displayMetrics
                )
            val rightInsetPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    rightIndent,
                    context.resources.displayMetrics
                )
            if (parent.getChildAdapterPosition(child) == 0 && decorateTop) {
                canvas.drawLine(
                    child.left + leftInsetPx,
                    (child.top - halfStroke).toFloat(),
                    child.right - rightInsetPx,
                    (child.top - halfStroke).toFloat(),
                    paint
                )
            }
            val skip = skipPositions.contains(position)
            if ((position < state.itemCount - 1 ||
                        position == state.itemCount - 1 && decorateBottom) && !skip
            ) {
                canvas.drawLine(
                    child.left + leftInsetPx,
                    (child.bottom + halfStroke).toFloat(),
                    child.right - rightInsetPx,
                    (child.bottom + halfStroke).toFloat(),
                    paint
                )
            }
        }
    }
}
