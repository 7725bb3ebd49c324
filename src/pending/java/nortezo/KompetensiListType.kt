package nortezo

import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import reflect.GenericTypeHolder

/**
 * Being a subclass keeps ArrayList<Kompetensi> readable at runtime despite erasure.
 */
class KompetensiListType: GenericTypeHolder<ArrayList<Kompetensi>>()
