package materi

import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import json.TypeCapture

/**
 * Subclassing records MapelProgress in the supertype, where it survives generic erasure at
 * runtime.
 */
class MapelProgressType : TypeCapture<MapelProgress>()
