/*
 * Loads one campus news item by id and fills the news screen from it. The like, share, comment and
 * back taps go to outside dispatchers that read this activity's fields. The id from the intent is
 * kept as beritaKey and also, defaulting to "0", as newsId, which is sent as a number together
 * with the stored user id. The reply is parsed by Gson into PelnoLia and shown on the UI thread.
 * Showing it also copies the like state and count into KampusPresenter's shared fields. Comment
 * counts posted in the discussions come back through onActivityResult and are added to the count
 * shown.
 */
package com.allevio.mobile.siswa.ui.dratero.detailberitakampus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.api.RemoteApiService
import app.kampus.ads.KampusPresenter
import app.util2.CommonUtils
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.PelnoLia
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONObject

/**
 * Campus news detail (extra "Berita_Kampus_Key", the beritaid): title, author, date, text and the
 * like and comment counts, from get-berita-univv2-with-picture. Its share icon is clicks.ClickHandler 1, its
 * comment count opens the news's discussions (app.clicks4.ViewClickDispatcher 27), its back arrow app.kampus.ads.ClickRouter 0.
 */
class DetailPelnoLiaActivity : NetworkAwareActivity() {
    /** The views the dispatchers and this screen use. */
    class Binding(activity: DetailPelnoLiaActivity) {
        val tvJudul: TextView = activity.findViewById(R.id.tvJudulBerita)
        val tvAuthor: TextView = activity.findViewById(R.id.tvAuthorBerita)
        val tvTanggal: TextView = activity.findViewById(R.id.tvTanggalBerita)
        val tvIsi: TextView = activity.findViewById(R.id.tvIsiBerita)
        val ivLike: ImageView = activity.findViewById(R.id.ivLike)
        val tvJumlahLike: TextView = activity.findViewById(R.id.tvJumlahLike)
        val tvJumlahKomentar: TextView = activity.findViewById(R.id.tvJumlahKomentar)
        val ivShare: ImageView = activity.findViewById(R.id.ivShare)
    }

    lateinit var binding: Binding
    var beritaKey: String? = null
    /**
     * Never null: a missing key leaves it at "0".
     */
    var newsId: String = "0"
    /** The news shown; share (clicks.ClickHandler 1) sends its shareURL. */
    var viewModel = PelnoLia()
    /** The client and user the like tap (app.kampus.ads.ClickDispatcher 0) sends the like with. */
    lateinit var presenter: Presenter
    /**
     * A read-only view of beritaKey, so unlike newsId it stays null when the intent carried no
     * key.
     */
    val beritaId: String? get() = beritaKey

    /**
     * Its client is separate from the one onCreate loads the news with, so the like request's
     * callback does not replace the loading callback.
     */
    class Presenter(val userId: Long) {
        val apiClient = ServiceLocator.createApiClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_berita_kampus)
        binding = Binding(this)
        setToolbarTitle("Berita Kampus")
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(app.kampus.ads.ClickRouter(this, 0))
        beritaKey = intent.getStringExtra("Berita_Kampus_Key")
        newsId = beritaKey ?: "0"

        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            // Both branches post to the UI thread, so the views are touched there whatever thread
            // the reply arrives on.
            override fun onFailure(e: Exception) = runOnUiThread { displayFailure(e.message) }
            override fun onSuccess(data: Any) {
                val berita = Gson().fromJson((data as JSONObject).toString(), PelnoLia::class.java)
                runOnUiThread { show(berita) }
            }
        }
        // 0 when no user is stored; both the like presenter and the news request use this value.
        val userId = getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)
        presenter = Presenter(userId)
        // The listeners are set before the request, so a tap that comes before the reply finds
        // viewModel still holding an empty PelnoLia.
        binding.ivLike.setOnClickListener(app.kampus.ads.ClickDispatcher(this, 0))
        binding.ivShare.setOnClickListener(clicks.ClickHandler(this, 1))
        binding.tvJumlahKomentar.setOnClickListener(app.clicks4.ViewClickDispatcher(this, 27))
        try {
            // A key that is not a number is sent as 0; for example, "12a" gives null from
            // toLongOrNull and so falls back to 0.
            RemoteApiService(client, 1).getBeritaUnivWithPicture(ApiConstants.GROUP_ID, newsId.toLongOrNull() ?: 0L, userId)
        } catch (e: Exception) {
            // A failure thrown while sending is shown at once, on the thread onCreate runs on.
            displayFailure(e.message)
        }
    }

    private fun show(berita: PelnoLia) = binding.run {
        // viewModel is replaced first, so the share and comment dispatchers and onActivityResult
        // all read the loaded item.
        viewModel = berita
        tvJudul.text = berita.judulberita
        tvAuthor.text = berita.author
        tvTanggal.text = berita.tanggalterbit
        tvIsi.text = berita.isiberita
        // The like state and count go into KampusPresenter's shared fields rather than onto this
        // screen. The icon and the count below are then drawn from those fields, so anything else
        // that reads them sees this news item's values.
        KampusPresenter.isliked = berita.isliked
        KampusPresenter.jumlahlike = berita.jumlahlike
        ivLike.setImageDrawable(CommonUtils.getFavoriteIcon(this@DetailPelnoLiaActivity, KampusPresenter.isliked))
        tvJumlahLike.text = KampusPresenter.jumlahlike.toString()
        // The comment count is stored as a number and shown as text; onActivityResult later adds
        // to it.
        tvJumlahKomentar.text = berita.jumlahkomentar.toString()
    }

    /** The discussions (request 123) hand back how many comments were posted there: the count shown grows by them. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 123 with RESULT_OK and a result intent counts. For example, 5 comments
        // shown plus 2 new gives 7, and a missing extra adds 0.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            viewModel.jumlahkomentar += data.getIntExtra("jumlah_diskusi_baru", 0)
            binding.tvJumlahKomentar.text = viewModel.jumlahkomentar.toString()
        }
    }
}
