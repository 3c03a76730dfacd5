/*
 * Base for protobuf lists. Each overridden mutator checks a modifiable flag first and throws
 * UnsupportedOperationException once makeImmutable has cleared it; nothing sets the flag back.
 * Element storage and the underlying operations come from AbstractList and subclasses. equals and
 * hashCode compare elements one by one by index.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class ModifiableList<E> extends AbstractList<E> implements com.google.protobuf.Internal.ProtobufList<E> {

  private boolean modifiable = true;

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }

    // Without RandomAccess, repeated get calls could be slow, so AbstractList's iterator-based
    // comparison is used instead.
    if (!(object instanceof RandomAccess)) {
      return super.equals(object);
    }
    List<?> other = (List<?>) object;
    final int size = size();
    if (size != other.size()) {
      return false;
    }
    for (int i = 0; i < size; i++) {
      // Calls equals on this list's element, so the elements compared here must not be null.
      if (!get(i).equals(other.get(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int size = size();
    for (int i = 0; i < size; i++) {
      // Uses the same formula as List.hashCode, so equal lists hash alike; for [x] the result is
      // 31 + x.hashCode().
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public boolean add(E element) {
    checkModifiable();
    return super.add(element);
  }

  @Override
  public void add(int index, E element) {
    checkModifiable();
    super.add(index, element);
  }

  @Override
  public boolean addAll(Collection<? extends E> collection) {
    checkModifiable();
    return super.addAll(collection);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> collection) {
    checkModifiable();
    return super.addAll(index, collection);
  }

  @Override
  public void clear() {
    checkModifiable();
    super.clear();
  }
  @Override
  public boolean isModifiable() {
    return modifiable;
  }
  @Override
  public final void makeImmutable() {
    modifiable = false;
  }


  @Override
  public E remove(int index) {
    checkModifiable();
    return super.remove(index);
  }

  @Override
  public boolean remove(Object o) {
    // Checked before searching, so an immutable list throws even when the element is absent.
    checkModifiable();
    int index = indexOf(o);
    if (index == -1) {
      return false;
    } else {
      remove(index);
      return true;
    }
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    checkModifiable();
    return super.removeAll(collection);
  }

  @Override
  public boolean retainAll(Collection<?> collection) {
    checkModifiable();
    return super.retainAll(collection);
  }

  @Override
  public E set(int index, E element) {
    checkModifiable();
    return super.set(index, element);
  }

  protected void checkModifiable() {
    if (!modifiable) {
      throw new UnsupportedOperationException();
    }
  }
}
