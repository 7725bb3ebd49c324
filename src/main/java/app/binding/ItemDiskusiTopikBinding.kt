package app.binding

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView

/** The topic menu row (item_diskusi_topik_biru / _putih): its root and tvTopik. */
class ItemDiskusiTopikBinding(val root: ConstraintLayout, val tvTopik: TextView)
