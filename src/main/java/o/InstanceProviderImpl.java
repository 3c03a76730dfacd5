package o;

/**
 * The {@link InstanceProvider} that {@link InstanceProvider#getInstance()} creates.
 */
final class InstanceProviderImpl extends InstanceProvider {
}
