package o;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list that grows to 1.5x its size + 1 when full.
 *
 * @param <E> the type of element in the array
 */
final class ResizableArray<E> extends ModifiableList<E> implements RandomAccess {

  private static final ResizableArray<Object> EMPTY = new ResizableArray<Object>(new Object[0], 0);

  /**
   * Every call returns the same instance, so callers share one frozen list.
   */
  public static <E> ResizableArray<E> empty() {
    // The shared empty instance is frozen in the static initializer, so it may be
    // handed out for any element type.
    return (ResizableArray<E>) EMPTY;
  }

  static {
    EMPTY.makeImmutable();
  }

  @Override
  public com.google.protobuf.Internal.ProtobufList<E> mutableCopyWithCapacity(int originalSize) {
    return withCapacity(originalSize);
  }

  private E[] elements;

  private int size;

  ResizableArray() {
    // Starts with room for 10 elements, which fills and grows to 16.
    this(newArray(10), 0);
  }

  private ResizableArray(E[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  /**
   * Keeps the current size and copies into an array of exactly capacity slots; shrinking below
   * size would drop elements, so it throws.
   */
  public ResizableArray<E> withCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }

    E[] newElements = Arrays.copyOf(elements, capacity);
    return new ResizableArray<E>(newElements, size);
  }

  @Override
  public boolean add(E element) {
    checkModifiable();
    if (size == elements.length) {
      // Resize to 1.5x the size + 1.
      int length = ((size * 3) / 2) + 1;
      elements = Arrays.copyOf(elements, length);
    }

    elements[size++] = element;
    modCount++;
    return true;
  }

  @Override
  public void add(int index, E element) {
    checkModifiable();
    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // When a slot is free the shift happens in place; otherwise the two halves are copied into the
    // larger array with a gap at index.
    if (size < elements.length) {
      // Shift everything over to make room for element.
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Resize to 1.5x the size + 1 and copy everything.
      int length = ((size * 3) / 2) + 1;
      E[] newArray = newArray(length);

      // Copy the first part directly.
      System.arraycopy(elements, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room for the new element.
      System.arraycopy(elements, index, newArray, index + 1, size - index);
      elements = newArray;
    }

    elements[index] = element;
    size++;
    modCount++;
  }

  @Override
  public E get(int index) {
    // Reads only check bounds, so they still work on a frozen list.
    checkIndex(index);
    return elements[index];
  }

  @Override
  public E remove(int index) {
    checkModifiable();
    checkIndex(index);
    E value = elements[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      // Shift everything after index back to fill in the gap.
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public E set(int index, E element) {
    checkModifiable();
    checkIndex(index);
    E value = elements[index];
    elements[index] = element;
    // set also bumps modCount, so iterators see it as a modification.
    modCount++;
    return value;
  }

  @Override
  public int size() {
    return size;
  }

  /** Creates a new backing array of the given length. */
  @SuppressWarnings("unchecked")
  private static <E> E[] newArray(int length) {
    return (E[]) new Object[length];
  }

  private void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  private String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
