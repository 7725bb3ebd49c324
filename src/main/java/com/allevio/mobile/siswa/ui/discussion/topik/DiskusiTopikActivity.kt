/*
 * Shows the discussion topics in a vertical RecyclerView through MenuAdapter; TopicPicker hands
 * the list back through showList, which sets the adapter. As TopicPicker passes an empty list, the
 * screen shows no rows.
 */
package com.allevio.mobile.siswa.ui.discussion.topik

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.discussion.MenuAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Menu

/**
 * Every discussion topic (DiscussionFragment's "semua topik"), listed in MenuAdapter's white rows;
 * a row opens that topic's discussions through app.dispatch.ClickDispatcher 6.
 */
class DiskusiTopikActivity : NetworkAwareActivity(), TopicPicker.TopicPickerListener {
    lateinit var rvTopik: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diskusi_topik)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        rvTopik = findViewById(R.id.rvTopik)
        rvTopik.layoutManager = LinearLayoutManager(this)
        // show calls showList at once, so rvTopik and its layout manager must be set before this
        // line.
        TopicPicker(this, this).show()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showList(list: ArrayList<*>?) {
        // list must be non-null, or the cast throws.
        rvTopik.adapter = MenuAdapter(this, list as ArrayList<Menu>, true)
    }
}
