/*
 * Keeps a growable list of primitive doubles in an array plus a separate count, where only the
 * first size slots are live. The boxed List methods cast to Double and delegate to primitive
 * versions such as getDouble, set(int,double), addDouble, insert and removeAt, which work on the
 * array directly. Each mutator calls checkForComodification before touching the array; insert,
 * addAll, removeAt and removeRange also increment modCount. equals and hashCode compare raw bit
 * patterns, while indexOf and contains use ==.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class DoubleArrayList extends FreezableList implements ListSupport.DoubleList, RandomAccess, ResultMarker {

    /**
     * Shared zero-length instance, built once and passed to makeImmutable in the static
     * initializer.
     */
    private static final DoubleArrayList EMPTY;

    private int size;
    /**
     * values.length is the capacity and is always at least size; slots from size onward hold no
     * list elements.
     */
    private double[] values;

    /**
     * The Object overloads cast to Double, so another element type throws ClassCastException, and
     * a null element throws NullPointerException when it is unboxed.
     */
    @Override
    public void add(int index, Object element) {
        add(index, ((Double) element));
    }

    @Override
    public boolean add(Object element) {
        return add(((Double) element));
    }

    @Override
    public Object get(int index) {
        return getBoxed(index);
    }

    @Override
    public ListSupport.CopyableList copyWithCapacity(int capacity) {
        return withCapacity(capacity);
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public Object set(int index, Object element) {
        return this.set(index, ((Double) element));
    }

    /**
     * Starts with room for ten values and none in use.
     */
    DoubleArrayList() {
        this(new double[10], 0);
    }

    private DoubleArrayList(double[] values, int size) {
        super();

        this.values = values;
        this.size = size;
    }

    static {
        EMPTY = new DoubleArrayList(new double[0], 0);
        EMPTY.makeImmutable();
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        this.checkForComodification();
        if(toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Shifts the tail left over the removed range: with size 5 and range [1, 3), elements 3
        // and 4 move to slots 1 and 2 and size becomes 3.
        System.arraycopy(this.values, toIndex, this.values, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        ++this.modCount;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DoubleArrayList)) {
            // Lists of other types fall back to the superclass's equals.
            return super.equals(other);
        }

        if(this.size != ((DoubleArrayList)other).size) {
            return false;
        }

        double[] otherValues = ((DoubleArrayList)other).values;
        int i;
        for(i = 0; i < this.size; ++i) {
            // Bit-pattern comparison makes NaN equal NaN and 0.0 differ from -0.0, consistent with
            // hashCode.
            if(Double.doubleToLongBits(this.values[i]) != Double.doubleToLongBits(otherValues[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        int i;
        for(i = 0; i < this.size; ++i) {
            // The same multiply-by-31 fold used for List hashing, applied to each value's bit
            // pattern so that lists equal under equals hash alike.
            result = result * 0x1F + ListSupport.hashLong(Double.doubleToLongBits(this.values[i]));
        }

        return result;
    }

    public ListSupport.DoubleList withCapacity(int capacity) {
        // A capacity below size would drop live values, so it is refused; a larger one pads the
        // copy with 0.0.
        if(capacity < this.size) {
            throw new IllegalArgumentException();
        }

        return new DoubleArrayList(Arrays.copyOf(this.values, capacity), this.size);
    }

    public Double getBoxed(int index) {
        return Double.valueOf(this.getDouble(index));
    }

    public double getDouble(int index) {
        this.checkIndex(index);
        return this.values[index];
    }

    @Override
    public int indexOf(Object element) {
        // Null and non-Double arguments give -1 without scanning.
        if(!(element instanceof Double)) {
            return -1;
        }

        double value = ((Double)element).doubleValue();
        int count = this.size();
        int i;
        for(i = 0; i < count; ++i) {
            // Unlike equals, == never matches NaN and treats 0.0 and -0.0 as equal, so
            // contains(NaN) is false even when a NaN is stored.
            if(this.values[i] == value) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public boolean contains(Object element) {
        boolean result = this.indexOf(element) != -1 ? true : false;
        return result;
    }

    @Override
    public int size() {
        return this.size;
    }

    public Double set(int index, Double element) {
        return Double.valueOf(this.set(index, element.doubleValue()));
    }

    public double set(int index, double element) {
        this.checkForComodification();
        this.checkIndex(index);
        // Size is unchanged, so replacing a value leaves modCount alone.
        double previous = this.values[index];
        this.values[index] = element;
        return previous;
    }

    public boolean add(Double element) {
        this.addDouble(element.doubleValue());
        return true;
    }

    public void add(int index, Double element) {
        this.insert(index, element.doubleValue());
    }

    public void addDouble(double element) {
        this.checkForComodification();
        if(this.size == this.values.length) {
            // Grows by half plus one: 10 becomes 16, and a zero-length array becomes 1, so there
            // is always room for the new value.
            double[] grown = new double[this.size * 3 / 2 + 1];
            System.arraycopy(this.values, 0, grown, 0, this.size);
            this.values = grown;
        }

        double[] target = this.values;
        int position = this.size;
        this.size = position + 1;
        target[position] = element;
    }

    private void insert(int index, double element) {
        this.checkForComodification();
        // index may equal size, which appends after the last element.
        if(index >= 0 && index <= this.size) {
            if(this.size < this.values.length) {
                System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
            }
            else {
                double[] grown = new double[this.size * 3 / 2 + 1];
                // Copying prefix and suffix separately leaves slot index open in the new array in
                // one pass.
                System.arraycopy(this.values, 0, grown, 0, index);
                System.arraycopy(this.values, index, grown, index + 1, this.size - index);
                this.values = grown;
            }

            this.values[index] = element;
            ++this.size;
            ++this.modCount;
            return;
        }

        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }

    @Override
    public boolean addAll(Collection collection) {
        this.checkForComodification();
        ListSupport.checkNotNull(collection);
        if(!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        // An empty DoubleArrayList adds nothing, so false is returned and modCount stays the same.
        if(((DoubleArrayList)collection).size == 0) {
            return false;
        }

        // Written as a subtraction so the overflow check itself cannot overflow: with size at
        // Integer.MAX_VALUE - 2, adding 3 values throws.
        if(2147483647 - this.size < ((DoubleArrayList)collection).size) {
            throw new OutOfMemoryError();
        }

        int newSize = this.size + ((DoubleArrayList)collection).size;
        if(newSize > this.values.length) {
            // Grows to exactly the combined size, leaving no spare slots.
            this.values = Arrays.copyOf(this.values, newSize);
        }

        System.arraycopy(((DoubleArrayList)collection).values, 0, this.values, this.size, ((DoubleArrayList)collection).size);
        this.size = newSize;
        ++this.modCount;
        return true;
    }

    public Double removeAt(int index) {
        this.checkForComodification();
        this.checkIndex(index);
        double removed = this.values[index];
        // Removing the last element needs no shift.
        if(index < this.size - 1) {
            System.arraycopy(this.values, index + 1, this.values, index, this.size - index - 1);
        }

        --this.size;
        ++this.modCount;
        return Double.valueOf(removed);
    }

    private void checkIndex(int index) {
        if(index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }
}
