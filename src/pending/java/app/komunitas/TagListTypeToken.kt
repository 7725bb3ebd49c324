package app.komunitas

import com.allevio.mobile.siswa.data.model.TagKomunitas
import gp.a_2

/**
 * Its getType() gives TagsLoadCallback the element type for parsing the tag array.
 */
class TagListTypeToken : a_2<ArrayList<TagKomunitas?>?>()
