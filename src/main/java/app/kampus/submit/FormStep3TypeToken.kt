package app.kampus.submit

import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec3
import com.google.gson.reflect.TypeToken

/** Keeps FormZenteTec3 as the type Gson builds for the step-3 reply. */
internal class FormStep3TypeToken : TypeToken<FormZenteTec3>()
