/*
 * Lets Gson read the full ArrayList<Sarana> type at runtime.
 */
package app.facility

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.veltevik.Sarana
import java.util.ArrayList

class SaranaListToken : TypeToken<ArrayList<Sarana>>()
