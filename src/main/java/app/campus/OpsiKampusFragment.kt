package app.campus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.base.BaseMvpFragment
import app.zentetec.FormZenteTecViewModel
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity

/**
 * The registration form's step after the personal data (BiodataDiriFragment): the campus chosen in
 * the first step, for which the last education and the study choice are asked next.
 */
class OpsiKampusFragment : BaseMvpFragment() {
    private val viewModel: FormZenteTecViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_opsi_kampus, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as FormZenteTecActivity).updateStepProgress(2)
        view.findViewById<TextView>(R.id.tvKampusOpsiKampus).text = viewModel.univPendaftarName.orEmpty()
    }
}
