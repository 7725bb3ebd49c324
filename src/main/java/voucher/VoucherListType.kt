package voucher

import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.google.gson.reflect.TypeToken

/** Declared as a subclass so the list's element type stays readable at runtime. */
class VoucherListType : TypeToken<ArrayList<VoucherPembayaran>>()
