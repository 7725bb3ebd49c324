package app.valdator

import app.base.BaseViewModel
import app.kampus.submit.ValdaTorRepository

/**
 * Holds the repository and adds nothing beyond BaseViewModel.
 */
class SollaTroViewModel(val repository: ValdaTorRepository) : BaseViewModel()
