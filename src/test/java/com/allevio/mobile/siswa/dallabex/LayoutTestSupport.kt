package com.allevio.mobile.siswa.dallabex

import android.graphics.Rect
import android.view.View

/** Whether the views, once laid out, each show in a box of their own: none is empty and no two of them overlap. */
fun apart(vararg views: View): Boolean {
    waitFor { views.all { it.width > 0 && it.height > 0 } }
    val boxes = views.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
    return boxes.all { !it.isEmpty } && boxes.indices.all { i -> (i + 1 until boxes.size).none { Rect.intersects(boxes[i], boxes[it]) } }
}
