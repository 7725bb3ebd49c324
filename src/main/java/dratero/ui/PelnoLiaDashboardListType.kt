package dratero.ui

import com.allevio.mobile.siswa.data.model.PelnoLiaDashboard
import java.util.ArrayList

/**
 * This subclass keeps ArrayList<PelnoLiaDashboard> in its generic superclass, readable at run
 * time.
 */
class PelnoLiaDashboardListType : com.google.gson.reflect.TypeToken<ArrayList<PelnoLiaDashboard>>()
