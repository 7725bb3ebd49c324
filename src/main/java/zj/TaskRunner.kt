package zj

/** Runs work given as an [Executable]. */
interface TaskRunner {
    interface Executable {
        fun execute(): Any?
    }
}
