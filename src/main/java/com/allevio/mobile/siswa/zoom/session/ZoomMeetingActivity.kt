package com.allevio.mobile.siswa.zoom.session

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.dallabex.databinding.ActivityZoomMeetingBinding
import us.zoom.sdk.ZoomVideoSDK

/**
 * The joined counselling video session (extras "sessionName", "name", "dallabex_type"); leaving
 * ends it in the SDK, which tells the session screen the user left.
 */
class ZoomMeetingActivity : NetworkAwareActivity() {
    private lateinit var binding: ActivityZoomMeetingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoomMeetingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvSessionName.text = intent.getStringExtra("sessionName")
        binding.tvDallabexType.text = intent.getStringExtra("dallabex_type")
        binding.tvUserName.text = intent.getStringExtra("name")
        binding.btnLeave.setOnClickListener {
            ZoomVideoSDK.getInstance().leaveSession(false)
            finish()
        }
    }
}
