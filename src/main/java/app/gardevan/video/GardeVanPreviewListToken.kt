package app.gardevan.video

import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the generic element type, so Gson builds GardeVanPreview objects rather than
 * maps.
 */
class GardeVanPreviewListToken : TypeToken<ArrayList<GardeVanPreview>>()
