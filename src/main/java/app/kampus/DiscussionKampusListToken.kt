/*
 * Gives Gson the full `ArrayList<DiscussionKampus>` generic type, so JSON arrays are read with
 * their element type.
 */
package app.kampus

import com.allevio.mobile.siswa.data.model.DiscussionKampus
import java.util.ArrayList

class DiscussionKampusListToken : com.google.gson.reflect.TypeToken<ArrayList<DiscussionKampus>>()
