package app.valdator

import app.base.BaseViewModel2
import app.kampus.submit.ValdaTorRepository

/**
 * Holds the repository and adds nothing beyond BaseViewModel2.
 */
class SollaTroViewModel(val repository: ValdaTorRepository) : BaseViewModel2()
