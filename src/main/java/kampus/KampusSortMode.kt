package kampus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which campuses the Kampus Pintar "see all" page lists; FOLLOW: those the student follows. */
@Parcelize
enum class KampusSortMode : Parcelable {
    FOLLOW
}
