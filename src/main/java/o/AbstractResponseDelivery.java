/*
 * Deprecated Glide request listener base whose onResult hook does nothing by default.
 */
package o;

@Deprecated
public abstract class AbstractResponseDelivery<ResourceT> implements com.bumptech.glide.request.RequestListener<ResourceT> {
    public void onResult(Object result) {
    }
}
