/*
 * Plays a GIF decoder frame by frame through Glide: each frame is requested as a Bitmap into a
 * DelayTarget, which posts itself to a handler (the main looper's unless one is injected) at the
 * time the frame is due. When that message arrives, onTargetReady makes it the displayed frame,
 * notifies subscribers, queues the previous target for clearing and requests the next frame, so
 * only one load is in flight. Loading starts with the first subscriber and stops with the last; a
 * frame finishing while stopped is parked and shown on restart.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads Bitmap frames one at a time and notifies the subscribed callbacks whenever a new frame is ready.
 */
class FrameLoader {

  /**
   * An interface for indicating when frames are ready.
   */
  public interface FrameCallback {
    void onFrameAvailable();
  }

  interface FrameReadyListener {
    void onFrameReady();
  }

  private final List<FrameCallback> callbacks = new ArrayList<>();
  final RequestManager requestManager;
  private final Handler handler; // receives the frame-ready and clear messages.

  private RequestBuilder<Bitmap> requestBuilder; // to load the frames.

  private final BitmapPool bitmapPool;

  /**
   * started gates frame advancing; isCleared is set by clear and checked when a late target
   * arrives.
   */
  private boolean started;
  private boolean isCleared;

  /**
   * True from a request until its target reaches onTargetReady; blocks a second concurrent
   * request.
   */
  private boolean isLoading;

  private boolean startFromFirstFrame;

  private FrameReadyListener loadCallback;
  private DelayTarget currentTarget; // frame currently displayed.
  private DelayTarget nextTarget; // frame being loaded.
  private DelayTarget pendingTarget; // frame that finished loading while stopped.
  private Bitmap currentFrame; // first frame, shown until a target has been loaded.

  private final GifDecoder frameReader;

  private Transformation<Bitmap> transformation;
  /**
   * Byte size of the first frame bitmap; getSize adds it to the decoder's own byte size.
   */
  private int stateIndex;
  private int width;
  private int height;

  /**
   * Builds its own request for the given size, takes pool and context from the Glide instance, and
   * leaves the handler to the default.
   */
  FrameLoader(Glide glide, GifDecoder frameReader, int width, int height, Transformation<Bitmap> transformation, Bitmap firstFrame) {
    this(glide.getBitmapPool(), Glide.with(glide.getContext()), frameReader, null, buildRequest(Glide.with(glide.getContext()), width, height), transformation, firstFrame);
  }

  FrameLoader(BitmapPool bitmapPool, RequestManager requestManager,
              GifDecoder frameReader, Handler handler,
              RequestBuilder<Bitmap> requestBuilder, Transformation<Bitmap> transformation,
              Bitmap firstFrame) {
    this.requestManager = requestManager;
    // The default handler runs on the main looper, so frame messages and onTargetReady run on the
    // UI thread.
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
    }
    this.bitmapPool = bitmapPool;
    this.handler = handler;
    this.requestBuilder = requestBuilder;

    this.frameReader = frameReader;
    init(transformation, firstFrame);
  }
  
  /**
   * Rejects a null transformation or first frame, applies the transformation to later frame
   * requests, and sizes from the first frame: a 100x50 ARGB_8888 bitmap gives stateIndex 20000.
   */
  void init(Transformation<Bitmap> transformation, Bitmap firstFrame) {
    this.transformation = Preconditions.checkNotNull(transformation);
    this.currentFrame = Preconditions.checkNotNull(firstFrame);
    this.requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation));
    this.stateIndex = Util.getBitmapByteSize(firstFrame);
    this.width = firstFrame.getWidth();
    this.height = firstFrame.getHeight();
  }

  Bitmap getCurrentFrame() {
    return currentFrame;
  }

  /**
   * Only the first subscriber starts loading; adding a callback already present throws
   * IllegalStateException.
   */
  void addSubscriber(FrameCallback callback) {
    if (isCleared) {
      throw new IllegalStateException("Cannot subscribe to a cleared frame loader");
    }
    if (callbacks.contains(callback)) {
      throw new IllegalStateException("Cannot subscribe twice in a row");
    }

    boolean start = callbacks.isEmpty();
    callbacks.add(callback);

    if (start) {
      startLoading();
    }
  }

  /**
   * Removing the last subscriber only stops advancing; current and in-flight targets stay until
   * clear.
   */
  void removeSubscriber(FrameCallback callback) {
    callbacks.remove(callback);
    if (callbacks.isEmpty()) {
      stopLoading();
    }
  }

  int getWidth() {
    return width;
  }

  int getHeight() {
    return height;
  }

  int getSize() {
    return frameReader.getByteSize() + stateIndex;
  }

  int getCurrentIndex() {
    return currentTarget != null ? currentTarget.index : -1;
  }

  ByteBuffer getBuffer() {
    return frameReader.getData().asReadOnlyBuffer();
  }

  int getFrameCount() {
    return frameReader.getFrameCount();
  }

  private void startLoading() {
    if (started) {
      return;
    }

    started = true;
    isCleared = false;
    loadNextFrame();
  }

  private void stopLoading() {
    started = false;
  }

  /**
   * Drops subscribers and returns the first frame to the pool, clears each target through Glide,
   * then the decoder; isCleared makes a target still in flight get cleared when it arrives.
   */
  void clear() {
    callbacks.clear();
    releaseCurrentFrame();
    this.stopLoading();

    if (currentTarget != null) {
      requestManager.clear(currentTarget);
      currentTarget = null;
    }
    if (nextTarget != null) {
      requestManager.clear(nextTarget);
      nextTarget = null;
    }
    if (pendingTarget != null) {
      requestManager.clear(pendingTarget);
      pendingTarget = null;
    }
    frameReader.clear();
    isCleared = true;
  }

  /**
   * Falls back to the first frame until a loaded target is current; returns null after clear.
   */
  Bitmap getDisplayedFrame() {
    return currentTarget != null ? currentTarget.getResource() : currentFrame;
  }

  private void loadNextFrame() {
    if (!started || isLoading) {
      return;
    }

    if (startFromFirstFrame) {
      // Rewinding needs nothing parked, since a parked frame belongs to the old sequence.
      Preconditions.checkArgument(pendingTarget == null, "Pending target must be null when starting from the first frame");
      frameReader.resetFrameIndex();
      startFromFirstFrame = false;
    }

    // A frame parked while stopped is shown at once instead of being loaded again.
    if (pendingTarget != null) {
      DelayTarget temp = pendingTarget;
      pendingTarget = null;
      onTargetReady(temp);
      return;
    }

    isLoading = true;
    // Get the delay before advancing to the next frame.
    int delay = frameReader.getNextDelay();

    // The due time is fixed when the request starts: a 100 ms delay requested at uptime 5000 is
    // due at 5100, and a slower load is delivered as soon as it finishes.
    long targetTime = SystemClock.uptimeMillis() + delay;
    frameReader.advance();
    nextTarget = new DelayTarget(handler,
            frameReader.getCurrentFrameIndex(),
            targetTime);
    requestBuilder
            .apply(RequestOptions.signatureOf(randomSignature()))
            .load(frameReader)
            .into(nextTarget);
  }

  private void releaseCurrentFrame() {
    if (currentFrame != null) {
      bitmapPool.put(currentFrame);
      currentFrame = null;
    }
  }

  /**
   * Reached through message 1 when a frame is due, or directly for a parked target.
   */
  void onTargetReady(DelayTarget delayTarget) {
    if (loadCallback != null) {
      loadCallback.onFrameReady();
    }
    isLoading = false;
    if (isCleared) {
      // Message 2 has the handler clear this target through Glide later, not inline.
      handler.obtainMessage(2, delayTarget).sendToTarget();
      return;
    }

    if (!started) {
      if (startFromFirstFrame) {
        // Stopped while restarting from the first frame: this target is no longer needed.
        handler.obtainMessage(2, delayTarget).sendToTarget();
      } else {
        // Parked until loading restarts; loadNextFrame then shows it without a new request.
        pendingTarget = delayTarget;
      }
      return;
    }

    // A target without a bitmap is skipped and the current frame kept.
    if (delayTarget.getResource() != null) {
      releaseCurrentFrame();
      DelayTarget previous = currentTarget;
      currentTarget = delayTarget;
      // Notifies from the newest subscriber to the oldest.
      for (int i = callbacks.size() - 1; i >= 0; i--) {
        FrameCallback cb = callbacks.get(i);
        cb.onFrameAvailable();
      }

      // The old target is cleared only after subscribers have moved to the new bitmap.
      if (previous != null) {
        handler.obtainMessage(2, previous).sendToTarget();
      }
    }

    // Requests the following frame even when this target had no bitmap, so playback continues.
    loadNextFrame();
  }

  /**
   * Handles message 1 (a delayed frame is due) and message 2 (a target can be cleared).
   */
  class FrameHandlerCallback implements Handler.Callback {

    @Override
    public boolean handleMessage(Message message) {
      if (message.what == 1) {
        FrameLoader.DelayTarget target = (FrameLoader.DelayTarget) message.obj;
        onTargetReady(target);
        return true;
      } else if (message.what == 2) {
        FrameLoader.DelayTarget target = (FrameLoader.DelayTarget) message.obj;
        requestManager.clear(target);
        return false;
      }

      return false;
    }
  }

  /**
   * Glide target for one frame: keeps its decoder index and due time, and on load posts itself as
   * message 1 for that time instead of showing at once.
   */
  static class DelayTarget extends CustomTarget {
    private final Handler handler;
    final int index;
    private final long targetTime;
    private Bitmap resource;

    DelayTarget(Handler handler, int index, long targetTime) {
      this.handler = handler;
      this.index = index;
      this.targetTime = targetTime;
    }

    Bitmap getResource() {
      return resource;
    }

    /**
     * sendMessageAtTime uses the uptime clock, the same base as targetTime.
     */
    public void setResource(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
      this.resource = resource;
      Message msg = handler.obtainMessage(1, this);
      handler.sendMessageAtTime(msg, targetTime);
    }

    @Override
    public void onLoadCleared(Drawable errorDrawable) {
      // With the bitmap dropped, onTargetReady skips this target and getDisplayedFrame returns
      // null for it.
      resource = null;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
      this.setResource((Bitmap) resource, transition);
    }
  }

  private static Key randomSignature() {
    // A random signature keeps every frame request distinct.
    return new ObjectKey(Math.random());
  }

  /**
   * Frames skip disk and memory caches, use the animation bitmap pool and are sized to the
   * requested width and height.
   */
  private static RequestBuilder<Bitmap> buildRequest(
          RequestManager requestManager, int targetWidth, int targetHeight) {
    return requestManager.asBitmap().apply(
            RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                    .useAnimationPool(true)
                    .skipMemoryCache(true)
                    .override(targetWidth, targetHeight));
  }
}
