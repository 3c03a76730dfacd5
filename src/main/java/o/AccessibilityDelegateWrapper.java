/*
 * Routes accessibility calls for a host view and its child items to the host's accessibility
 * handler, alongside the platform's default delegate behaviour. The outer wrapper covers the host
 * itself: the base delegate acts first, and then the handler from `host.getAccessibilityHandler()`
 * acts. The nested `ProxyDelegate` covers individual child views. It sends each call to a delegate
 * stored for that view by `addDelegate`, or to the base behaviour when none is stored, and it
 * mixes in the handler's per-item hooks. Both classes share the same host and gate all handler
 * calls through `shouldSkipDelegate`, so nothing reaches the handler while the host reports
 * pending updates.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.Map;
import java.util.WeakHashMap;

public class AccessibilityDelegateWrapper extends BaseAccessibilityDelegate {
    private final ProxyDelegate delegate;
    final HostView host;

    public AccessibilityDelegateWrapper(HostView host) {
        this.host = host;
        // A new `ProxyDelegate` bound to this wrapper is created unless `getDelegate` already
        // yields a `ProxyDelegate`, in which case that instance is reused.
        BaseAccessibilityDelegate existing = getDelegate();
        if (existing == null || !(existing instanceof ProxyDelegate)) {
            this.delegate = new ProxyDelegate(this);
        } else {
            this.delegate = (ProxyDelegate) existing;
        }
    }

    // While the host has pending updates, nothing is forwarded to its handler.
    boolean shouldSkipDelegate() {
        return this.host.hasPendingUpdates();
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // The base delegate gets the first chance, and the handler is asked only when the base
        // returns false.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        // This returns false, rather than throwing, when the handler is null or updates are
        // pending.
        if (shouldSkipDelegate() || this.host.getAccessibilityHandler() == null) {
            return false;
        }
        return this.host.getAccessibilityHandler().performAccessibilityAction(i, bundle);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfo info) {
        // The base fills `info` first, so the handler's values are written on top of the defaults.
        super.onInitializeAccessibilityNodeInfo(view, info);
        if (!shouldSkipDelegate() && this.host.getAccessibilityHandler() != null) {
            this.host.getAccessibilityHandler().onInitializeAccessibilityNodeInfo(info);
        }
    }

    @Override
    public void sendAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.sendAccessibilityEvent(view, accessibilityEvent);
        // The handler used here belongs to the `view` argument, not `this.host`, and a
        // non-`HostView` view gets only the base behaviour.
        if ((view instanceof HostView) && !shouldSkipDelegate()) {
            HostView hostView = (HostView) view;
            if (hostView.getAccessibilityHandler() != null) {
                hostView.getAccessibilityHandler().sendAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    public BaseAccessibilityDelegate getDelegate() {
        return this.delegate;
    }

    // Per-view delegate that keeps any delegate a view already had and falls back to it.
    public static class ProxyDelegate extends BaseAccessibilityDelegate {
        /**
         * Because the map holds its view keys weakly, an entry does not keep its view alive and
         * disappears once the view is collected.
         */
        private Map<View, BaseAccessibilityDelegate> delegates = new WeakHashMap<>();
        final AccessibilityDelegateWrapper wrapper;

        public ProxyDelegate(AccessibilityDelegateWrapper wrapper) {
            this.wrapper = wrapper;
        }

        void addDelegate(View view) {
            BaseAccessibilityDelegate delegate = AccessibilityDelegates.getDelegate(view);
            // Storing this proxy as a view's own fallback would make every forwarded call come
            // back here, so null and `this` are skipped. A later call for the same view replaces
            // the stored delegate.
            if (delegate != null && delegate != this) {
                this.delegates.put(view, delegate);
            }
        }

        BaseAccessibilityDelegate removeDelegate(View view) {
            // Returns the delegate that was stored, or null if `addDelegate` never recorded one
            // for this view.
            return this.delegates.remove(view);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View view, NodeInfo info) {
            // While gated, the item gets only the base behaviour and skips both the handler hook
            // and any stored delegate.
            if (this.wrapper.shouldSkipDelegate() || this.wrapper.host.getAccessibilityHandler() == null) {
                super.onInitializeAccessibilityNodeInfo(view, info);
                return;
            }
            // The handler writes first, and the stored or base delegate runs afterwards, so its
            // settings land last.
            this.wrapper.host.getAccessibilityHandler().onInitializeAccessibilityNodeInfoForItem(view, info);
            BaseAccessibilityDelegate delegate = this.delegates.get(view);
            if (delegate != null) {
                delegate.onInitializeAccessibilityNodeInfo(view, info);
            } else {
                super.onInitializeAccessibilityNodeInfo(view, info);
            }
        }

        @Override
        public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
            if (this.wrapper.shouldSkipDelegate() || this.wrapper.host.getAccessibilityHandler() == null) {
                return super.performAccessibilityAction(view, i, bundle);
            }
            // Order of attempts: the stored delegate if present, otherwise the base, and the
            // handler's item action only if that attempt returns false. For example, if a stored
            // delegate returns false for action `i`, the result is whatever
            // `performAccessibilityActionForItem` returns.
            BaseAccessibilityDelegate delegate = this.delegates.get(view);
            if (delegate != null) {
                if (delegate.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
            } else if (super.performAccessibilityAction(view, i, bundle)) {
                return true;
            }
            return this.wrapper.host.getAccessibilityHandler().performAccessibilityActionForItem(view, i, bundle);
        }

        @Override
        public void notifyViewChanged(View view, int i) {
            // This and the remaining overrides are not gated by `shouldSkipDelegate` and never
            // touch the handler. They only choose between the stored delegate and the base.
            BaseAccessibilityDelegate delegate = this.delegates.get(view);
            if (delegate != null) {
                delegate.notifyViewChanged(view, i);
            } else {
                super.notifyViewChanged(view, i);
            }
        }

        @Override
        public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
            BaseAccessibilityDelegate delegate = this.delegates.get(view);
            if (delegate != null) {
                delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
            } else {
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
            }
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
            BaseAccessibilityDelegate delegate = this.delegates.get(view);
            if (delegate != null) {
                return delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
            }
            return super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }

        @Override
        public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
            BaseAccessibilityDelegate delegate = this.delegates.get(view);
            if (delegate != null) {
                delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
            } else {
                super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
            }
        }

        @Override
        public void sendAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
            BaseAccessibilityDelegate delegate = this.delegates.get(view);
            if (delegate != null) {
                delegate.sendAccessibilityEvent(view, accessibilityEvent);
            } else {
                super.sendAccessibilityEvent(view, accessibilityEvent);
            }
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
            // The lookup is keyed by the parent `viewGroup`, not by the child `view` that raised
            // the event.
            BaseAccessibilityDelegate delegate = this.delegates.get(viewGroup);
            if (delegate != null) {
                return delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
            }
            return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }

        @Override
        public NodeProvider getAccessibilityNodeProvider(View view) {
            BaseAccessibilityDelegate delegate = this.delegates.get(view);
            if (delegate != null) {
                return delegate.getAccessibilityNodeProvider(view);
            }
            return super.getAccessibilityNodeProvider(view);
        }
    }
}
