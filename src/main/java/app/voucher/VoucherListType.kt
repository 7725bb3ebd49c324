/*
 * Captures the nullable mutable list-of-Voucher type so Gson can deserialize voucher lists.
 */
package app.voucher

import com.allevio.mobile.siswa.data.model.Voucher
import com.google.gson.reflect.TypeToken

class VoucherListType : TypeToken<MutableList<Voucher?>?>()
