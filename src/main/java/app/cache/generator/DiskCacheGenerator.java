/*
 * Searches the helper's cache keys in order for a disk-cached file, then tries that file's model
 * loaders one at a time until one builds load data the helper has a load path for, and starts that
 * fetch with this object as the callback. The key index, loader list and loader index are kept in
 * fields, so each startNext call resumes where the previous one stopped. Fetch results reach the
 * LoadCallback tagged DATA_DISK_CACHE.
 */
package app.cache.generator;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public class DiskCacheGenerator implements AdLoader,
    com.bumptech.glide.load.data.DataFetcher.DataCallback<Object> {
  public final List<load.Key> cacheKeys;
  public final ResultViews<?> helper;
  public final AdLoader.LoadCallback callback;

  public int sourceIdIndex = -1;
  public load.Key sourceKey;
  public List<com.bumptech.glide.load.model.ModelLoader<File, ?>> modelLoaders;
  public int modelLoaderIndex;
  public volatile com.bumptech.glide.load.model.ModelLoader.LoadData<?> loadData;
  public File cacheFile;

  public DiskCacheGenerator(ResultViews<?> helper, AdLoader.LoadCallback cb) {
    this(helper.getCacheKeys(), helper, cb);
  }

  public DiskCacheGenerator(
      List<load.Key> cacheKeys,
      ResultViews<?> helper,
      AdLoader.LoadCallback cb) {
    this.cacheKeys = cacheKeys;
    this.helper = helper;
    this.callback = cb;
  }

  @Override
  public boolean startNext() {
    // Advance through the cache keys until one has a cached file with model loaders left to try.
    while (modelLoaders == null || !hasNextModelLoader()) {
      // Example with keys [A, B], where A is not cached and B is cached with two loaders: the
      // first call skips A, loads B's loaders and tries loader 0. A later call resumes at loader
      // 1. The call after that finds no loaders left, moves to index 2 and returns false.
      sourceIdIndex++;
      if (sourceIdIndex >= cacheKeys.size()) {
        return false;
      }

      load.Key sourceId = cacheKeys.get(sourceIdIndex);
      AuthApi originalKey = new AuthApi(sourceId, helper.getSignature());
      File cached = helper.getDiskCache().get(originalKey);
      cacheFile = cached;
      // A cache miss leaves modelLoaders unchanged, so an exhausted list keeps the loop moving on
      // to the next key.
      if (cached != null) {
        this.sourceKey = sourceId;
        modelLoaders = helper.getModelLoaders(cached);
        modelLoaderIndex = 0;
      }
    }

    loadData = null;
    boolean started = false;
    while (!started && hasNextModelLoader()) {
      com.bumptech.glide.load.model.ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
      loadData =
          modelLoader.buildLoadData(
              cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
      if (loadData != null && helper.hasLoadPath(loadData.fetcher.dpddpPd())) {
        started = true;
        loadData.fetcher.loadData(helper.getPriority(), this);
      }
    }

    return started;
  }

  public final boolean hasNextModelLoader() {
    return modelLoaderIndex < modelLoaders.size();
  }

  @Override
  public void cancel() {
    // Reads the volatile field only once, so a concurrent reset to null in startNext cannot fall
    // between the null check and the cancel call.
    com.bumptech.glide.load.model.ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, load.DataSource.DATA_DISK_CACHE, sourceKey);
  }

  @Override
  public void onLoadFailed(@NonNull Exception e) {
    callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, load.DataSource.DATA_DISK_CACHE);
  }
}
