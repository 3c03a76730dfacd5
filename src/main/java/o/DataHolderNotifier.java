package o;

/**
 * The notifier a {@link TimedCall} carries.
 */
public interface DataHolderNotifier {
}
