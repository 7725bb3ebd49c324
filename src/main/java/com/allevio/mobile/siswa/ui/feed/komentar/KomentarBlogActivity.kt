/*
 * Lists the comments of one blog entry, named by the "tipe" and "id" extras, and posts new ones.
 * onCreate reads the extras, binds the adapter to komentarList and loads the comments.
 * sendKomentar posts the typed text and, on success, clears the field and reloads. Both requests
 * share one client, and each request first replaces that client's callback. So a reply goes to
 * whichever callback was set last.
 */
package com.allevio.mobile.siswa.ui.feed.komentar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.binding.ActivityKomentarBlogBinding
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Komentar
import com.google.gson.Gson
import ui.komentar.KomentarListType
import config.ApiConstants
import org.json.JSONObject
import ui.komentar.KomentarAdapter
import ui.komentar.KomentarBlogBackCallback

/**
 * The comments of an Info Pintar blog entry (extras "tipe" and "id"): lists them and sends a new
 * one. Going back answers 111 with the count (KomentarBlogBackCallback).
 */
class KomentarBlogActivity : NetworkAwareActivity() {
    lateinit var binding: ActivityKomentarBlogBinding
    val komentarList = ArrayList<Komentar>()
    private lateinit var adapter: KomentarAdapter
    private val client: ApiClient = ServiceLocator.apiClient()
    private val api = ApiRequests(client)
    var tipe: String? = null
    var id = 0L

    /**
     * launch only forwards to start, so both open the screen with the same extras.
     */
    companion object KomentarBlogLauncher {
        @JvmStatic
        fun start(context: Context, tipe: String?, id: Long) {
            // The extra keys "tipe" and "id" must match the ones onCreate reads.
            context.startActivity(Intent(context, KomentarBlogActivity::class.java).putExtra("tipe", tipe).putExtra("id", id))
        }

        @JvmStatic
        fun launch(context: Context, tipe: String?, id: Long) = start(context, tipe, id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKomentarBlogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tipe = intent.getStringExtra("tipe")
        // A missing "id" extra becomes 0L, and that value is then used for both loading and
        // posting.
        id = intent.getLongExtra("id", 0L)
        // The adapter holds this same list object, so loadKomentar refills it in place rather than
        // replacing it.
        adapter = KomentarAdapter(this, komentarList)
        binding.rvKomentar.layoutManager = LinearLayoutManager(this)
        binding.rvKomentar.adapter = adapter
        onBackPressedDispatcher.addCallback(this, KomentarBlogBackCallback(this))
        // The back icon goes through the dispatcher so that the callback registered above handles
        // it the same way as the system back.
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnKirim.setOnClickListener { sendKomentar() }
        loadKomentar()
    }

    /** The entry's comments come in the answer's "komentar" list. */
    fun loadKomentar() {
        // The callback is set before the request because the client reports only to its current
        // callback.
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                // A reply without a "komentar" array is read as "[]", which empties the list
                // instead of failing.
                val list = (result as JSONObject).optJSONArray("komentar")?.toString() ?: "[]"
                komentarList.clear()
                komentarList.addAll(Gson().fromJson<ArrayList<Komentar>>(list, KomentarListType().type))
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        api.getKomentarByIdAndTipe(id, tipe)
    }

    private fun sendKomentar() {
        val body = binding.etKomentar.text.toString().trim()
        // Text of only spaces trims to "" and sends nothing; for example, "  " posts no comment.
        if (body.isEmpty()) return
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                // The field is cleared only on success, so the text stays for another try after a
                // failure.
                binding.etKomentar.setText("")
                loadKomentar()
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        val userId = UserPreferenceManager(applicationContext).getUserId()
        // The entry is named by its class name and id; the typed text fills both of the last two
        // arguments.
        api.addKomentar(userId, ApiConstants.GROUP_ID, "com.liferay.blogs.model.BlogsEntry", id, 0L, 0L, body, body)
    }
}
