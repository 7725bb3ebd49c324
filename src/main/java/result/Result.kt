package result

/**
 * Loading and Failure carry Nothing, so they fit any Result type.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val error: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
