package o;

/**
 * Created by a {@link ListenerFactory} from a context and its {@link Stub} options.
 */
public interface CompletionListener {

    /**
     * The options a listener is created with.
     */
    final class Stub {
    }
}
