/*
 * Builds the app's ViewModels and gives each one the same ZenteTecRepository. create first makes
 * sure that repository exists, building it from the application context on first use. It then
 * matches the requested class against seven ViewModel types and constructs the match with the
 * repository. Any class not in the list throws an Exception.
 */
package calvevik

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sollatro.DetailViewModel
import app.valdator.SollaTroViewModel
import app.pelvenix.ValdaTorViewModel
import app.zentetec.dashboard.DashboardZenteTecViewModel
import kampus.filter.FilterZenteTecViewModel
import app.pendaftaran.PendaftaranViewModel
import app.zentetec.FormZenteTecViewModel
import app.kampus.submit.ZenteTecRepository

class ZenteTecViewModelFactory(val application: Application) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass.isAssignableFrom(X) is true when modelClass is X or one of its supertypes, so the
     * branches are tried in order and the first match wins.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val applicationContext = application.applicationContext
        // shared repository, created once under the companion's lock
        val repository = ZenteTecRepository.instance
            ?: synchronized(ZenteTecRepository.Companion) {
                // The second read inside the lock matters: a thread that waited while another
                // thread created the repository reuses that instance instead of building a second
                // one.
                ZenteTecRepository.instance
                    ?: ZenteTecRepository(applicationContext).also {
                        ZenteTecRepository.instance = it
                    }
            }
        return (when {
            modelClass.isAssignableFrom(DashboardZenteTecViewModel::class.java) -> {
                DashboardZenteTecViewModel(repository)
            }

            modelClass.isAssignableFrom(FilterZenteTecViewModel::class.java) -> {
                FilterZenteTecViewModel(repository)
            }

            modelClass.isAssignableFrom(SollaTroViewModel::class.java) -> {
                SollaTroViewModel(repository)
            }

            modelClass.isAssignableFrom(FormZenteTecViewModel::class.java) -> {
                FormZenteTecViewModel(repository)
            }

            modelClass.isAssignableFrom(PendaftaranViewModel::class.java) -> {
                PendaftaranViewModel(repository)
            }

            modelClass.isAssignableFrom(ValdaTorViewModel::class.java) -> {
                ValdaTorViewModel(repository)
            }

            modelClass.isAssignableFrom(DetailViewModel::class.java) -> {
                DetailViewModel(repository)
            }

            else -> {
                throw Exception("ViewModel not listed in ZenteTecViewModelFactory")
            }
        }) as T
    }

    companion object {
        fun getInstance(application: Application): ZenteTecViewModelFactory {
            // The lock covers only construction and returns a new factory on each call. The
            // repository is still shared through ZenteTecRepository.instance.
            synchronized(this) {
                return ZenteTecViewModelFactory(application)
            }
        }

        /** The name the registration screens ask for the factory by. */
        fun create(application: Application) = getInstance(application)
    }
}
