/*
 * Carries the generic list-of-ads type so Gson can build typed lists.
 */
package ads

import com.allevio.mobile.siswa.data.model.Ads
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class AdsListType : TypeToken<ArrayList<Ads?>?>()
