package com.allevio.mobile.siswa.ui.bravitec.detailchanel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.binding.ChannelDetailBinding
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ChannelGuru
import com.bumptech.glide.Glide
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

/**
 * BraviTec: a teacher's channel ("channel_id"): name, followers, description and its videos. The
 * follow button (app.clicks3.ClickHandler 0, with the channel and this binding) is wired when that
 * dispatcher builds.
 */
class DetailChannelActivity : NetworkAwareActivity() {

    /** The channel's loads; its client is the one the follow button answers on. */
    class Presenter(activity: DetailChannelActivity) {
        val userPreferenceManager = UserPreferenceManager(activity)
        val responseListener = ServiceLocator.apiClient()
        val apiRequests = ApiService(responseListener)
    }

    lateinit var binding: ChannelDetailBinding
    lateinit var presenter: Presenter
    var channelGuru: ChannelGuru? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChannelDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        presenter = Presenter(this)
        presenter.responseListener.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                showChannel(Gson().fromJson((result as JSONObject).toString(), ChannelGuru::class.java))
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
                displayFailure(exception.message)
            }
        }
        presenter.apiRequests.fetchChannelGuruDetail(intent.getLongExtra("channel_id", 0L), presenter.userPreferenceManager.userId)
    }

    fun showChannel(channel: ChannelGuru) {
        channelGuru = channel
        findViewById<TextView>(R.id.tvToolbarTitle).text = channel.namaChannelGuru
        binding.tvUniversityName.text = channel.namaChannelGuru
        binding.tvSubscriberCount.text = getString(R.string.bravitec_pengikut, channel.jumlahSubscribe ?: 0)
        val subscribed = channel.isSubscribe == true
        binding.btnSubscribe.visibility = if (subscribed) View.GONE else View.VISIBLE
        binding.layoutSubscribed.visibility = if (subscribed) View.VISIBLE else View.GONE
        binding.tvDeskripsi.text = channel.deskripsiChannelGuru
        channel.urlLogo?.let { Glide.with(this).load(it).into(binding.imgUniversity) }
        binding.lyVideo.removeAllViews()
        for (video in channel.videoChannelGuru ?: emptyList()) {
            binding.lyVideo.addView(TextView(this).apply { text = video.namaKonten; setPadding(0, 8, 0, 8) })
        }
    }
}
