package materi

import com.allevio.mobile.siswa.data.model.melrabex.Materi
import json.TypeCapture

/**
 * Subclassing records ArrayList<Materi.ModulArray> in the supertype, where it survives generic
 * erasure at runtime.
 */
class ModulArrayListType : TypeCapture<ArrayList<Materi.ModulArray>>()
