package app.livepreview

import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * LivePreviewPresenter passes this token's type to Gson so the JSON array parses into an ArrayList
 * of GardeVanPreview.
 */
class LivePreviewListToken : TypeToken<ArrayList<GardeVanPreview>>()
