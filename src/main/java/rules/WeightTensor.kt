package rules

/** One weight tensor of the rules model: its shape and its floats (as many as the shape's product). */
class WeightTensor(val shape: IntArray) {
    val data = FloatArray(shape.fold(1) { size, dim -> size * dim })
}
