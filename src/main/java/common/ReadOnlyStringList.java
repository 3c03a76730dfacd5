/*
 * Presents another RawStringList as an unmodifiable list of strings. Reads, size, raw access and
 * the element list are delegated. Adding bytes and every mutating iterator operation throw
 * UnsupportedOperationException, and copy returns this same wrapper rather than a new list. Both
 * iterators wrap the delegate's own iterators and route their results through the String methods.
 */
package common;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyStringList extends AbstractList implements RawStringList, RandomAccess {
   private final RawStringList delegate;

   public ReadOnlyStringList(RawStringList delegate) {
      this.delegate = delegate;
   }

   public String getString(int index) {
      // The delegate's element is cast to String, so an element of another type fails with
      // ClassCastException here.
      return (String)this.delegate.get(index);
   }

   public Object get(int index) {
      return this.getString(index);
   }

   @Override
   public Object getRaw(int index) {
      // Passes the delegate's raw element through uncast, unlike get.
      return this.delegate.getRaw(index);
   }

   public int size() {
      return this.delegate.size();
   }

   @Override
   public void addBytes(ByteString value) {
      throw new UnsupportedOperationException();
   }

   public ListIterator<String> listIterator(final int index) {
      return new ListIterator() {
         // Created at the requested index, so the first next() returns the element at that index.
         ListIterator<String> iterator = ReadOnlyStringList.this.delegate.listIterator(index);

         public boolean hasNext() {
            return this.iterator.hasNext();
         }

         public String nextString() {
            return this.iterator.next();
         }

         public boolean hasPrevious() {
            return this.iterator.hasPrevious();
         }

         public String previousString() {
            return this.iterator.previous();
         }

         public int nextIndex() {
            return this.iterator.nextIndex();
         }

         public int previousIndex() {
            return this.iterator.previousIndex();
         }

         // Each write operation throws, so the delegate stays unchanged through this iterator; set
         // and add route to these methods.
         public void remove() {
            throw new UnsupportedOperationException();
         }

         public void setString(String o) {
            throw new UnsupportedOperationException();
         }

         public void addString(String o) {
            throw new UnsupportedOperationException();
         }

         public void set(Object value) {
            this.setString((String)value);
         }

         public void add(Object value) {
            this.addString((String)value);
         }

         public Object next() {
            return this.nextString();
         }

         public Object previous() {
            return this.previousString();
         }
      };
   }

   public Iterator<String> iterator() {
      return new Iterator() {
         Iterator<String> iterator = ReadOnlyStringList.this.delegate.iterator();

         public boolean hasNext() {
            return this.iterator.hasNext();
         }

         public String nextString() {
            return this.iterator.next();
         }

         public void remove() {
            throw new UnsupportedOperationException();
         }

         public Object next() {
            return this.nextString();
         }
      };
   }

   @Override
   public List<?> getElements() {
      return this.delegate.getElements();
   }

   @Override
   public RawStringList copy() {
      // Returning this works only because the wrapper cannot be changed through its own methods;
      // the delegate behind it is shared, not copied.
      return this;
   }
}
