package com.allevio.mobile.siswa.ui.discussion.topik

import android.content.Context
import com.allevio.mobile.siswa.data.model.Menu

/**
 * Hands the discussion topic menus to its listener, which lists them (DiscussionFragment's rvTopik).
 * No backend command or resource of the app names the topics, so the list it gives is empty.
 */
class TopicPicker(val context: Context, val listener: TopicPickerListener) {

    fun show() {
        listener.showList(ArrayList<Menu>())
    }

    interface TopicPickerListener {
        fun showList(list: ArrayList<*>?)
    }
}
