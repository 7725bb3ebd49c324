package app.kampus.ads

/**
 * The like state of the campus news on screen (DetailPelnoLiaActivity): whether the user likes it
 * and its like count. The detail sets them when it loads; the like tap (ClickDispatcher 0) flips
 * them before it sends the like.
 */
object KampusPresenter {
    @JvmStatic var isliked = false
    @JvmStatic var jumlahlike = 0
}
