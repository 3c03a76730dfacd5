/*
 * Holds the settings of one load request and answers the questions a loading job asks about them.
 * Callers run init first, query through the getters, and call clear before the next init. The
 * registry reached through LoadContext supplies loaders, load routes, writers and rewinders. Load
 * requests and the cache keys derived from them are built lazily on first use and kept until
 * clear. The key list is deduplicated, with each request's own key before its alternate keys.
 */
package app;

import com.bumptech.glide.Registry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class LoadRequestHelper<Transcode> {
   private int height;
   /**
    * True once loadPaths holds the requests built for the current model, so later calls reuse
    * them.
    */
   private boolean hasCachedLoadData;
   /**
    * True once cacheKeys has been filled from the current load requests.
    */
   private boolean hasComputedTransforms;
   /**
    * When set and no transformation at all is supplied, getTransformation throws instead of
    * falling back to identity.
    */
   private boolean isTransformationRequired;
   private final List<SourceLoader.LoadRequest<?>> loadPaths = new ArrayList();
   private Class<?> modelClass;
   private Object model;
   private Class<Transcode> transcodeClass;
   private LoadContext registry;
   private boolean onlyRetrieveFromCache;
   private CachePolicy diskCacheStrategy;
   private LoadOptions transformer;
   private Map<Class<?>, ResourceTransformation<?>> transformations;
   private LoadJob.CacheStoreProvider stub;
   private final List<CacheKey> cacheKeys = new ArrayList();
   private int width;
   private CacheKey sourceKey;
   private RequestSignature signature;

   /**
    * Resets the helper so it can be reused. Width, height, stub and the two flags set in init are
    * not reset here; the next init overwrites them.
    */
   void clear() {
      this.registry = null;
      this.model = null;
      this.sourceKey = null;
      this.modelClass = null;
      this.transcodeClass = null;
      this.transformer = null;
      this.signature = null;
      this.transformations = null;
      this.diskCacheStrategy = null;
      this.loadPaths.clear();
      this.hasCachedLoadData = false;
      this.cacheKeys.clear();
      this.hasComputedTransforms = false;
   }

   CacheStore getDiskCache() {
      // Uses the provider passed to init, so calling this before init fails with a
      // NullPointerException.
      return this.stub.getCacheStore();
   }

   CachePolicy getDiskCacheStrategy() {
      return this.diskCacheStrategy;
   }

   <T> Rewinder<T> getRewinder(T data) {
      return this.registry.getRegistry().getRewinder(data);
   }

   RequestSignature getSignature() {
      return this.signature;
   }

   LoadOptions getTransform() {
      return this.transformer;
   }

   CacheKey getSourceKey() {
      return this.sourceKey;
   }

   int getWidth() {
      return this.width;
   }

   /**
    * Returns the requested height; it is passed as the height when load requests are built.
    */
   int stateIndex() {
      return this.height;
   }

   BufferPool getRegistry() {
      return this.registry.getBufferPool();
   }

   Class<?> getTranscodeClass() {
      return this.transcodeClass;
   }

   Class<?> getModelClass() {
      // Returns the runtime class of the model object, not the modelClass passed to init.
      return this.model.getClass();
   }

   List<Class<?>> getModelLoaders() {
      // Looks up by the model's runtime class, the modelClass from init and the transcode class.
      return this.registry.getRegistry().getResourceClasses(this.model.getClass(), this.modelClass, this.transcodeClass);
   }

   boolean hasLoadPath(Class<?> dataClass) {
      return this.getLoadPath(dataClass) != null;
   }

   <Data> LoadRoute<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
      return this.registry.getRegistry().getLoadRoute(dataClass, this.modelClass, this.transcodeClass);
   }

   boolean isLoadedFromAlternateCacheKey() {
      return this.onlyRetrieveFromCache;
   }

   <Z> ResourceTransformation<Z> getTransformation(Class<Z> resourceClass) {
      // An exact class match wins. Otherwise the first key in map iteration order that is a
      // supertype of resourceClass is used.
      ResourceTransformation transformation = this.transformations.get(resourceClass);
      if (transformation == null) {
         Iterator iterator = this.transformations.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (((Class)entry.getKey()).isAssignableFrom(resourceClass)) {
               transformation = (ResourceTransformation)entry.getValue();
               break;
            }
         }
      }

      if (transformation == null) {
         // Falls back to identity unless the map is empty and a transformation is required. With
         // an empty map and isTransformationRequired true, any class throws; with a single entry
         // keyed by some unrelated class, the identity transformation is returned.
         if (!this.transformations.isEmpty() || !this.isTransformationRequired) {
            return IdentityTransformation.get();
         }

         StringBuilder message = new StringBuilder();
         message.append("Missing transformation for ");
         message.append(resourceClass);
         message.append(". If you wish to ignore unknown resource types, use the optional transformation methods.");
         throw new IllegalArgumentException(message.toString());
      } else {
         return transformation;
      }
   }

   boolean hasLoadPath(HttpBody<?> resource) {
      return this.registry.getRegistry().hasResourceWriter(resource);
   }

   <Z> ResourceWriter<Z> getLoadPath(HttpBody<Z> resource) {
      return this.registry.getRegistry().getResourceWriter(resource);
   }

   List<SourceLoader<File, ?>> getFileLoaders(File file) throws Registry.NoModelLoaderAvailableException {
      return this.registry.getRegistry().getFileLoaders(file);
   }

   boolean hasLoadDataFor(CacheKey key) {
      // Builds the load requests if needed, then compares each request's primary key with equals.
      // Alternate keys are not checked.
      List loadData = this.getLoadPaths();
      int size = loadData.size();

      for(int i = 0; i < size; ++i) {
         if (((SourceLoader.LoadRequest)loadData.get(i)).sourceKey.equals(key)) {
            return true;
         }
      }

      return false;
   }

   List<SourceLoader.LoadRequest<?>> getLoadPaths() {
      // The flag is set before building, so the list is built at most once per init and clear
      // cycle.
      if (!this.hasCachedLoadData) {
         this.hasCachedLoadData = true;
         this.loadPaths.clear();
         List loaders = this.registry.getRegistry().getSourceLoaders(this.model);
         int size = loaders.size();

         for(int i = 0; i < size; ++i) {
            // Each registered loader gets the model, width, height and options. A loader may
            // return null when it cannot handle this model, and such loaders are skipped.
            SourceLoader.LoadRequest request = ((SourceLoader)loaders.get(i)).buildRequest(this.model, this.width, this.height, this.transformer);
            if (request != null) {
               this.loadPaths.add(request);
            }
         }
      }

      return this.loadPaths;
   }

   List<CacheKey> getCacheKeys() {
      if (!this.hasComputedTransforms) {
         this.hasComputedTransforms = true;
         this.cacheKeys.clear();
         List loadData = this.getLoadPaths();
         int size = loadData.size();

         for(int i = 0; i < size; ++i) {
            SourceLoader.LoadRequest request = (SourceLoader.LoadRequest)loadData.get(i);
            // Deduplicates with equals while keeping first-seen order. For example, requests with
            // key k1 and alternates [k2], then key k1 and alternates [k3], give [k1, k2, k3].
            if (!this.cacheKeys.contains(request.sourceKey)) {
               this.cacheKeys.add(request.sourceKey);
            }

            for(int j = 0; j < request.alternateKeys.size(); ++j) {
               if (!this.cacheKeys.contains(request.alternateKeys.get(j))) {
                  ((List)this.cacheKeys).add(request.alternateKeys.get(j));
               }
            }
         }
      }

      return this.cacheKeys;
   }

   <X> SourceWriter<X> getRewinderFor(X data) throws Registry.NoSourceEncoderAvailableException {
      return this.registry.getRegistry().getSourceWriter(data);
   }

   <R> void init(LoadContext registry, Object model, CacheKey sourceKey, int width, int height, CachePolicy diskCacheStrategy, Class<?> modelClass, Class<R> transcodeClass, RequestSignature signature, LoadOptions transformer, Map<Class<?>, ResourceTransformation<?>> transformations, boolean isTransformationRequired, boolean onlyRetrieveFromCache, LoadJob.CacheStoreProvider stub) {
      this.registry = registry;
      this.model = model;
      this.sourceKey = sourceKey;
      this.width = width;
      this.height = height;
      this.diskCacheStrategy = diskCacheStrategy;
      this.modelClass = modelClass;
      this.stub = stub;
      this.transcodeClass = (Class<Transcode>) transcodeClass;
      this.signature = signature;
      this.transformer = transformer;
      this.transformations = transformations;
      this.isTransformationRequired = isTransformationRequired;
      this.onlyRetrieveFromCache = onlyRetrieveFromCache;
   }
}
