/*
 * Builds the view models for the voucher screens and gives each one the same voucher repository,
 * created on the first create call from the application context. The detail view model also gets a
 * campus repository, created the same way but only when that branch runs. getInstance hands out
 * one shared factory, so every caller reuses both the factory and the repositories it has set up.
 */
package app.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.kampus.submit.ValdaTorRepository
import app.kampus.submit.ZenteTecRepository
import app.voucher2.VoucherRepository as VoucherRepositoryImpl
import voucher.pembayaran.VoucherPendaftaranViewModel as VoucherListViewModel
import voucher2.VoucherDetailViewModel

class ViewModelFactory(private val application: Application) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The repository is checked once without a lock and again inside synchronized on its
        // companion, so two threads racing on the first create still end up storing a single
        // instance.
        val voucherRepo: VoucherRepositoryImpl =
            VoucherRepositoryImpl.INSTANCE ?: synchronized(VoucherRepositoryImpl) {
                VoucherRepositoryImpl.INSTANCE
                    ?: VoucherRepositoryImpl(application.applicationContext).also { VoucherRepositoryImpl.INSTANCE = it }
            }
        return when {
            // isAssignableFrom matches when modelClass is this class or one of its supertypes, and
            // the first matching branch wins.
            modelClass.isAssignableFrom(VoucherListViewModel::class.java) -> {
                // This cast is the unchecked one that the @Suppress covers; it holds because the
                // branch condition already checked the type.
                VoucherListViewModel(voucherRepo) as T
            }
            // VoucherDetailViewModel gets both repositories. The campus repository is created only
            // when this branch runs.
            modelClass.isAssignableFrom(VoucherDetailViewModel::class.java) -> {
                val campusRepo: ValdaTorRepository =
                    ZenteTecRepository.instance ?: synchronized(ZenteTecRepository) {
                        ZenteTecRepository.instance
                            ?: ZenteTecRepository(application.applicationContext).also { ZenteTecRepository.instance = it }
                    }
                VoucherDetailViewModel(voucherRepo, campusRepo) as T
            }
            else -> {
                // Any other class ends up here, so a new view model needs its own branch before it
                // can be requested through this factory.
                throw Exception("ViewModel not listed in VoucherPembayaranViewModelFactory")
            }
        }
    }

    companion object {
        @Volatile
        private var instance: ViewModelFactory? = null

        /**
         * Once the first factory exists, the application passed on later calls is ignored.
         */
        fun getInstance(application: Application): ViewModelFactory {
            return instance ?: synchronized(this) {
                instance ?: ViewModelFactory(application).also { instance = it }
            }
        }
    }
}
