/*
 * Step two of asking a question: it collects a title, a description and photos for the level and
 * subject carried in from step one. localImages is the one list UploadLorlaLinAdapter shows. After
 * each change to it (a picked photo, a removal, or resuming the screen)
 * ActionClickListener(adapter, 1) is run directly with a null view. Removing a photo relies on the
 * adapter having recorded the tapped row before onRemoveClicked is called.
 */
package com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan

import app.seltedor.ScreenActionListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionClickListener
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText

/**
 * Asking a question, step two: title, description and the attached photos for the level and
 * subject chosen in step one (extras "jenjang", "mapel"). Next goes to KonfirmasiPertanyaanActivity.
 * "Tambah Foto" picks a photo as AddPhotoActivity does (request code 64); tapping a photo removes it.
 */
class TambahPertanyaan2Activity : NetworkAwareActivity(), UploadLorlaLinAdapter.RemoveListener {

    class Binding(activity: TambahPertanyaan2Activity) {
        val tvMapel: TextView = activity.findViewById(R.id.tvMapel)
        val etJudul: FilledFormEditText = activity.findViewById(R.id.etJudul)
        val etDeskripsi: FilledFormEditText = activity.findViewById(R.id.etDeskripsi)
        val btnLanjut: Button = activity.findViewById(R.id.btnLanjut)
        val rvFoto: RecyclerView = activity.findViewById(R.id.rvFoto)
        val btnTambahFoto: Button = activity.findViewById(R.id.btnTambahFoto)
    }

    lateinit var binding: Binding
    var jenjang = ""
    var mapel = ""
    /**
     * A val because the adapter holds this same list object, so it is only changed in place.
     */
    val localImages = ArrayList<Uri>()
    lateinit var adapter: UploadLorlaLinAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tambah_pertanyaan2)
        binding = Binding(this)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.lorlalin_tanya))
        jenjang = intent.getStringExtra("jenjang") ?: ""
        mapel = intent.getStringExtra("mapel") ?: ""
        binding.tvMapel.text = "$mapel - $jenjang"
        binding.btnLanjut.setOnClickListener(ScreenActionListener(this, 28))
        adapter = UploadLorlaLinAdapter(this, localImages, this)
        binding.rvFoto.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFoto.adapter = adapter
        binding.btnTambahFoto.setOnClickListener {
            // ACTION_PICK over the external images store returns one picture's content Uri in the
            // result's data.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            startActivityForResult(intent, 64)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // All three conditions must hold: another request code, a cancelled pick or a result
        // without a Uri adds nothing.
        if (requestCode == 64 && resultCode == RESULT_OK && uri != null) {
            localImages.add(uri)
            ActionClickListener(adapter, 1).onClick(null)
        }
    }

    /** Next (ScreenActionListener 28) hands the photos on and empties the list; coming back shows it so. */
    override fun onResume() {
        super.onResume()
        ActionClickListener(adapter, 1).onClick(null)
    }

    override fun onRemoveClicked() {
        // tapped holds the bindingAdapterPosition the adapter recorded when the photo was tapped,
        // so it points at the row the user chose.
        localImages.removeAt(adapter.tapped)
        ActionClickListener(adapter, 1).onClick(null)
    }
}
