package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.campus.ProdiSelectionFragment
import app.kampus.submit.ZenteTecRepository
import app.core2.formatCurrency
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.dallabex.toastText
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.KonfirmasiPembayaranZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.ZenteTecSayaActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.DetailZenteTecSayaActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Registration form: opened from a campus's card (its detail's register button), it
 * starts at step 1 of 4 with the campuses and intake years to choose from; next leads through the
 * navigation graph to the personal data (provinces and their kab/kot from the backend), whose next
 * (app.kelompok.action.ClickDispatcher 14) leads to the last education (school types, provinces, cities and
 * majors); its next (app.listeners3.ClickHandler 17) to the study step, which lists the campus's programmes;
 * agreeing enables next, which submits the form (app.base.ClickActionListener 4) with every step's answers and
 * opens the payment confirmation. "Pendaftaran Saya" then lists the registration of today, its payment of the form's price
 * waiting. An empty field on steps 2 and 3 is named in its message, and next stays. The campus picked on step 1 is the
 * one whose programmes the study step lists and that the registration is for, whichever card opened the form.
 */
@RunWith(RobolectricTestRunner::class)
class FormZenteTecTest {
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun registrationIsFilledSubmittedAndWaitsForPayment() {
        val sent = register("Universitas Swasta Parahyangan", 1002L, "Universitas Swasta Parahyangan", listOf("Manajemen", "Akuntansi"))
        // Each step's answers are sent: the intake year, the personal data, the school and the study programme.
        assertEquals(listOf("2026/2027", "Siswa Satu", "08123", "siswa@sekolah.example", "DKI Jakarta", "Kota Jakarta Selatan",
                "Jl. Merdeka 1", "SMA Negeri 3 Bandung", "Manajemen"),
            listOf("tahunPenerimaan", "namaLengkap", "nomorHP", "email", "provinsiAlamat", "kotaAlamat", "alamatLengkap",
                "namaSekolah", "studyProgram").map { sent.getString(it) })

        // "Pendaftaran Saya" lists it, its payment waiting.
        val saya = Robolectric.buildActivity(ZenteTecSayaActivity::class.java).setup().get()
        val list = saya.findViewById<RecyclerView>(R.id.rvZenteTecSaya)
        fun row(i: Int): View? {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(i)?.itemView
        }
        waitFor { list.adapter!!.itemCount == 3 && row(2)?.findViewById<TextView>(R.id.tvJudulItemZenteTec)?.text?.isNotEmpty() == true }
        assertEquals("Universitas Swasta Parahyangan", row(2)!!.findViewById<TextView>(R.id.tvJudulItemZenteTec).text.toString())
        assertEquals("Menunggu Pembayaran", row(2)!!.findViewById<TextView>(R.id.tvStatusPembayaranItemKampusSaya).text.toString())
        // Registered today; its detail asks for the form's price.
        assertEquals(SimpleDateFormat("d MMMM y", Locale("id", "ID")).format(Date()), row(2)!!.findViewById<TextView>(R.id.tvTanggalItemZenteTec).text.toString())
        row(2)!!.performClick()
        val detail = Robolectric.buildActivity(DetailZenteTecSayaActivity::class.java, shadowOf(saya).nextStartedActivity).setup().get()
        val total = detail.findViewById<TextView>(R.id.tvTotalBiayaDetailPendaftarKampusSaya)
        waitFor { total.text.isNotEmpty() }
        assertEquals(150000.formatCurrency(), total.text.toString())
    }

    @Test
    fun registrationFromThePolytechnicReachesPayment() {
        register("Universitas Swasta Parahyangan", 1003L, "Politeknik Negeri Bandung", listOf("Teknik Mesin", "Teknik Informatika"))
        // From the polytechnic's card with step 1 left on its first campus, the registration is that campus's, with its programme.
        assertEquals("Manajemen", register("Politeknik Negeri Bandung", 1002L, "Universitas Swasta Parahyangan", listOf("Manajemen", "Akuntansi")).getString("studyProgram"))
    }

    /** Offline when the personal data's next is tapped, the last education step tells its load failed. */
    @Test
    fun offlineLastEducationStepTellsTheFailure() {
        signInSiswa()
        RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", 0).edit().putBoolean("isPhoneVerified", true).commit()
        val dashboard = Robolectric.buildActivity(DashboardZenteTecActivity::class.java).setup().get()
        val cards = dashboard.findViewById<RecyclerView>(R.id.rvDashboardZenteTec).apply { waitFor { adapter!!.itemCount == 2 } }
        cards.measure(0, 0); cards.layout(0, 0, 1080, 4000)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(DetailPendaftarKampusActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.biayaPendaftaranDetailZenteTec).text.isNotEmpty() }
        detail.bind.daftarDetailPendaftarKampus.performClick()
        val form = Robolectric.buildActivity(FormZenteTecActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { (form.findViewById<Spinner>(R.id.universitasFormZenteTec).adapter?.count ?: 0) > 0 }
        form.findViewById<View>(R.id.btnSelanjutnyaPilihUniv).performClick()
        waitFor { form.findViewById<Spinner>(R.id.provinsiBiodataDiriPendaftar)?.adapter != null }
        form.findViewById<Spinner>(R.id.provinsiBiodataDiriPendaftar).setSelection(2)
        val kabKot = form.findViewById<Spinner>(R.id.kabKotBiodataDiriPendaftar)
        waitFor { kabKot.adapter?.getItem(0) == "Kota Jakarta Selatan" && kabKot.isVisible }
        for ((id, text) in listOf(R.id.namaLengkapBiodataDiriPendaftar to "Siswa Satu", R.id.tempatLahirBiodataDiriPendaftar to "Bandung",
                R.id.emailBiodataDiriPendaftar to "siswa@sekolah.example", R.id.noHPBiodataDiriPendaftar to "08123",
                R.id.alamatBiodataDiriPendaftar to "Jl. Merdeka 1")) {
            form.findViewById<TextView>(id).text = text
        }
        // The backend goes away: the registration's client (one for the screens' shared repository) finds no server.
        val client = ZenteTecRepository::class.java.getDeclaredField("coroutineScope").apply { isAccessible = true }.get(ZenteTecRepository.instance)
        (client as ApiSessionImpl).server = "http://127.0.0.1:1"
        form.findViewById<View>(R.id.selanjutnyaBiodataDiriPendaftaran).performClick()
        waitFor { toastText(form) != null }
        assertEquals("Langkah 3 dari 4", form.findViewById<TextView>(R.id.langkahDariFormPendaftaran).text.toString())
        assertEquals("Terjadi kesalahan, silahkan coba lagi nanti", toastText(form))
    }

    /** Opens the form from a campus's card and its detail's register button, picks a campus on step 1 and goes through the four steps to the payment; answers the registration sent. */
    private fun register(card: String, universityId: Long, universityName: String, programmes: List<String>): org.json.JSONObject {
        signInSiswa()
        RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", 0).edit().putBoolean("isPhoneVerified", true).commit()
        val dashboard = Robolectric.buildActivity(DashboardZenteTecActivity::class.java).setup().get()
        val cards = dashboard.findViewById<RecyclerView>(R.id.rvDashboardZenteTec).apply { waitFor { adapter!!.itemCount == 2 } }
        cards.measure(0, 0); cards.layout(0, 0, 1080, 4000)
        (0..1).map { cards.findViewHolderForAdapterPosition(it)!!.itemView }.first { it.findViewById<TextView>(R.id.namaItemZenteTec).text.toString() == card }.performClick()
        val detail = Robolectric.buildActivity(DetailPendaftarKampusActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.biayaPendaftaranDetailZenteTec).text.isNotEmpty() }
        detail.bind.daftarDetailPendaftarKampus.performClick()
        val formRun = Robolectric.buildActivity(FormZenteTecActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        var form = formRun.get()
        assertEquals("Langkah 1 dari 4", form.findViewById<TextView>(R.id.langkahDariFormPendaftaran).text.toString())
        val kampus = form.findViewById<Spinner>(R.id.universitasFormZenteTec)
        waitFor { (kampus.adapter?.count ?: 0) > 0 }
        assertEquals(2, kampus.adapter.count)
        assertEquals("Universitas Swasta Parahyangan", kampus.adapter.getItem(0))
        kampus.setSelection((0 until kampus.adapter.count).first { kampus.adapter.getItem(it) == universityName })
        assertEquals("2026/2027", form.findViewById<Spinner>(R.id.tahunPenerimaanFormZenteTec).adapter.getItem(0))
        assertEquals(true, form.findViewById<View>(R.id.btnSelanjutnyaPilihUniv).isEnabled)

        form.findViewById<View>(R.id.btnSelanjutnyaPilihUniv).performClick()
        waitFor { form.findViewById<Spinner>(R.id.provinsiBiodataDiriPendaftar)?.adapter != null }
        assertEquals("Langkah 2 dari 4", form.findViewById<TextView>(R.id.langkahDariFormPendaftaran).text.toString())
        // Turning the device keeps the form on its step.
        form = formRun.recreate().get()
        assertEquals("Langkah 2 dari 4", form.findViewById<TextView>(R.id.langkahDariFormPendaftaran).text.toString())
        waitFor { form.findViewById<Spinner>(R.id.provinsiBiodataDiriPendaftar)?.adapter != null }
        val provinsi = form.findViewById<Spinner>(R.id.provinsiBiodataDiriPendaftar)
        assertEquals("DKI Jakarta", provinsi.adapter.getItem(2))
        provinsi.setSelection(2)
        val kabKot = form.findViewById<Spinner>(R.id.kabKotBiodataDiriPendaftar)
        waitFor { kabKot.adapter?.getItem(0) == "Kota Jakarta Selatan" && kabKot.isVisible }
        // An address that is no email is marked with the form's own message.
        val email = form.findViewById<TextView>(R.id.emailBiodataDiriPendaftar)
        email.text = "siswa.sekolah"
        assertEquals("Format bukan email", (email.parent.parent as com.google.android.material.textfield.TextInputLayout).error.toString())
        // Next with a field left empty names it (its label, which the check reads) and stays.
        val nama = form.findViewById<EditText>(R.id.namaLengkapBiodataDiriPendaftar).apply { setText("") }
        form.findViewById<View>(R.id.selanjutnyaBiodataDiriPendaftaran).performClick()
        assertEquals("Nama Lengkap tidak boleh kosong", (nama.parent.parent as TextInputLayout).error.toString())
        assertEquals("Langkah 2 dari 4", form.findViewById<TextView>(R.id.langkahDariFormPendaftaran).text.toString())
        for ((id, text) in listOf(R.id.namaLengkapBiodataDiriPendaftar to "Siswa Satu", R.id.tempatLahirBiodataDiriPendaftar to "Bandung",
                R.id.emailBiodataDiriPendaftar to "siswa@sekolah.example", R.id.noHPBiodataDiriPendaftar to "08123",
                R.id.alamatBiodataDiriPendaftar to "Jl. Merdeka 1")) {
            form.findViewById<TextView>(id).text = text
        }
        form.findViewById<View>(R.id.selanjutnyaBiodataDiriPendaftaran).performClick()

        // Next's check needs the city and major spinners shown with their options; a reload a spinner's
        // selection starts hides both until its answer comes.
        waitFor { form.findViewById<Spinner>(R.id.jurusanSekolahPendiTerPendaftar) != null }
        assertEquals("Langkah 3 dari 4", form.findViewById<TextView>(R.id.langkahDariFormPendaftaran).text.toString())
        val kota = form.findViewById<Spinner>(R.id.kabKotPendiTerPendaftar)
        val jurusan = form.findViewById<Spinner>(R.id.jurusanSekolahPendiTerPendaftar)
        waitFor { kota.isVisible && jurusan.isVisible && kota.adapter != null && jurusan.adapter != null }
        assertEquals("SMA", form.findViewById<Spinner>(R.id.tipeSekolahPendiTerPendaftar).adapter.getItem(0))
        assertEquals("Jawa Barat", form.findViewById<Spinner>(R.id.provinsiPendiTerPendaftar).adapter.getItem(0))
        assertEquals("Kota Bandung", kota.adapter.getItem(0))
        assertEquals("IPA", jurusan.adapter.getItem(0))
        // A two-digit year is marked; next, with the school's name still empty, names that field and stays.
        val tahun = form.findViewById<EditText>(R.id.tahunLulusPendiTerPendaftar).apply { setText("26") }
        assertEquals("Tahun harus 4 digit", (tahun.parent.parent as TextInputLayout).error.toString())
        form.findViewById<View>(R.id.selanjutnyaPendiTerPendaftaran).performClick()
        val namaSekolah = form.findViewById<EditText>(R.id.namaSekolahPendiTerPendaftar)
        assertEquals("Nama Sekolah tidak boleh kosong", (namaSekolah.parent.parent as TextInputLayout).error.toString())
        assertEquals("Langkah 3 dari 4", form.findViewById<TextView>(R.id.langkahDariFormPendaftaran).text.toString())
        form.findViewById<EditText>(R.id.namaSekolahPendiTerPendaftar).setText("SMA Negeri 3 Bandung")
        form.findViewById<EditText>(R.id.tahunLulusPendiTerPendaftar).setText("2025")
        form.findViewById<EditText>(R.id.alamatSekolahPendiTerPendaftar).setText("Jl. Belitung 8")
        form.findViewById<View>(R.id.selanjutnyaPendiTerPendaftaran).performClick()
        waitFor { form.supportFragmentManager.findFragmentById(R.id.fragmentPlaceholderFormZenteTec) is ProdiSelectionFragment }

        val prodi = form.findViewById<Spinner>(R.id.prodiPendaftar)
        waitFor { prodi.adapter != null }
        assertEquals(programmes, (0 until prodi.adapter.count).map { prodi.adapter.getItem(it) })
        form.findViewById<CheckBox>(R.id.checkBoxProdiPersetujuan).performClick()
        assertEquals(true, form.findViewById<View>(R.id.selanjutnyaProdiPendaftaran).isEnabled)
        form.findViewById<View>(R.id.selanjutnyaProdiPendaftaran).performClick()
        waitFor { form.isFinishing }
        val next = shadowOf(form).nextStartedActivity
        assertEquals(KonfirmasiPembayaranZenteTecActivity::class.java.name, next.component!!.className)
        val submitted = next.getParcelableExtra<SubmitPendaftaran>("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran")!!
        assertEquals(universityId.toString(), submitted.universityId)
        assertEquals(universityName, submitted.universityName)
        assertEquals(null, submitted.status)
        return app.di.ServiceLocator.apiClient().invoke(org.json.JSONObject().put("/formp.formpendaftaran/get-detail-form-pendaftaran-kampus-saya",
            org.json.JSONObject().put("formPendaftaranId", submitted.formPendaftaranId!!.toLong()))).getJSONObject(0)
    }
}
