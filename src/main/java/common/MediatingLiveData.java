/*
 * Lets one LiveData react to other LiveData sources, each paired with its own callback in a Source
 * wrapper. Wrappers are plugged only while this object has active observers: onActive plugs all of
 * them, onInactive unplugs all of them, and addSource plugs a new one at once if observers are
 * already active.
 */
package common;

import androidx.lifecycle.LiveData;

import java.util.Iterator;
import java.util.Map;

public class MediatingLiveData<T> extends BaseLiveData<T> {
   private IterableMap<LiveData<?>, MediatingLiveData.Source<?>> sources = new IterableMap();

   public <S> void addSource(LiveData<S> source, ChangeObserver<? super S> onChanged) {
      if (source == null) {
         throw new NullPointerException("source cannot be null");
      } else {
         MediatingLiveData.Source<S> e = new MediatingLiveData.Source(source, onChanged);
         // putIfAbsent makes re-adding a source a no-op when the callback is the same instance and
         // an error when it differs; only a newly stored wrapper is plugged.
         MediatingLiveData.Source<?> existing = (MediatingLiveData.Source)this.sources.putIfAbsent(source, e);
         if (existing != null && existing.observer != onChanged) {
            throw new IllegalArgumentException("This source was already added with the different observer");
         } else if (existing == null) {
            if (this.hasActiveObservers()) {
               e.plug();
            }

         }
      }
   }

   public <S> void removeSource(LiveData<S> toRemote) {
      // Removing a source that was never added returns null and does nothing.
      MediatingLiveData.Source<?> source = (MediatingLiveData.Source)this.sources.remove(toRemote);
      if (source != null) {
         source.unplug();
      }

   }

   @Override
   public void onActive() {
      Iterator iterator = this.sources.iterator();

      while(iterator.hasNext()) {
         Map.Entry<LiveData<?>, MediatingLiveData.Source<?>> source = (Map.Entry)iterator.next();
         ((MediatingLiveData.Source)source.getValue()).plug();
      }

   }

   @Override
   public void onInactive() {
      Iterator iterator = this.sources.iterator();

      while(iterator.hasNext()) {
         Map.Entry<LiveData<?>, MediatingLiveData.Source<?>> source = (Map.Entry)iterator.next();
         ((MediatingLiveData.Source)source.getValue()).unplug();
      }

   }

   static class Source<V> implements ChangeObserver<V> {
      final LiveData<V> source;
      final ChangeObserver<? super V> observer;
      int version = -1;

      Source(LiveData<V> source, ChangeObserver<? super V> observer) {
         this.source = source;
         this.observer = observer;
      }

      void plug() {
         this.source.asInterface((ChangeObserver)this);
      }

      void unplug() {
         this.source.b006300630063c0063c((ChangeObserver)this);
      }

      @Override
      public void onChanged(V v) {
         // The callback runs only when the number from the source's asInterface() differs from the
         // one last recorded, so a repeated delivery with the same number is dropped; version
         // starts at -1.
         if (this.version != this.source.asInterface()) {
            this.version = this.source.asInterface();
            this.observer.onChanged(v);
         }

      }
   }
}
