/*
 * Pairs an integer shape with a float buffer whose length is the product of the shape's entries,
 * computed by reduce. The buffer is created at construction and reallocated by setSource, which
 * keeps as many leading values as fit. getBuffer hands out the live array, so writes through it
 * persist until the next setSource.
 */
package app

public class ShapedFloatArray public constructor(array: IntArray) {
    private var array: IntArray
    private var reducedValue: Int
    private var buffer: FloatArray

    /**
     * Returns the shape entry for one dimension, not a buffer value; layer must be below
     * getSize().
     */
    public fun valueAt(layer: Int): Int {
        return array[layer]
    }

    /**
     * The new shape is kept as given, not copied. The buffer is replaced by one sized to the new
     * product, with the leading values carried over: going from [2, 3] to [2, 5] keeps the first 6
     * of 10 values and zero-fills the rest, and going to [4] keeps the first 4.
     */
    public fun setSource(array: IntArray) {
        this.array = array
        val i: Int = reduce(array)
        val floatArray: FloatArray = FloatArray(i)
        System.arraycopy(
            this.buffer,
            0,
            floatArray,
            0,
            Math.min(this.reducedValue, i)
        )
        this.buffer = floatArray
        this.reducedValue = i
    }

    public fun getBuffer(): FloatArray {
        return this.buffer
    }

    init {
        this.array = array
        val i: Int = Companion.reduce(array)
        this.reducedValue = i
        val floatArray: FloatArray = FloatArray(i)
        this.buffer = floatArray
    }

    /**
     * Number of dimensions in the shape, not the buffer length.
     */
    public fun getSize(): Int {
        return this.array.size
    }

    public companion object {
        // Product of all entries; an empty array cannot be reduced.
        private fun reduce(array: IntArray): Int {
            if (array.isEmpty()) {
                throw UnsupportedOperationException("Empty array can't be reduced.")
            }
            // [2, 3, 4] gives 24. A zero entry gives a zero-length buffer, multiplication wraps on
            // Int overflow, and a negative product makes the FloatArray allocation throw
            // NegativeArraySizeException.
            var product: Int = array[0]
            for (index in 1..array.lastIndex) {
                product *= array[index]
            }
            return product
        }
    }
}
