package app.jurusan.ui

import app.binding.AppealResultBinding
import kotlin.jvm.internal.Ref
import welrira.view.CompareResultFragment

/**
 * Posted to each school name view of the compare result after layout: [sharedHeight] keeps the
 * taller name's height, and both names get it, so the two columns line up. [which] 2 is the first
 * name, any other the second.
 */
class DelayedAction(
    private val sharedHeight: Ref.IntRef,
    private val binding: AppealResultBinding,
    private val fragment: CompareResultFragment,
    private val which: Int
) : Runnable {
    override fun run() {
        if (fragment.binding !== binding) return
        val name = if (which == 2) binding.nameOne else binding.nameTwo
        if (name.height > sharedHeight.element) sharedHeight.element = name.height
        binding.nameOne.minHeight = sharedHeight.element
        binding.nameTwo.minHeight = sharedHeight.element
    }
}
