package o

/**
 * Resolves each request by passing its source straight to create.
 */
class DataReader<T>(check: ProviderDefinition<T>) : ValueProvider<T>(check) {
    override fun resolve(proceed: QueueSource): T {
        return create(proceed)
    }
}
