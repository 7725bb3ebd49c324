/*
 * Holds the activity and result callback used by HasilSimulasiCallback, plus an API client from
 * ServiceLocator wrapped in an ApiCaller.
 */
package app.loan.simulation

import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.danapintar.HasilSimulasiPinjaman
import remote.api.ApiCaller

class HasilSimulasiPresenter(
  val activity: NetworkAwareActivity,
  val onResult: (simulations: MutableList<HasilSimulasiPinjaman>) -> Unit,
) {

  /** Inisiasi fields */
  val service = ServiceLocator.provideApiClient()
  val helper = ApiCaller(service)
}
