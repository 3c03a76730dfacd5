/*
 * Registers two key writers on a RingWriter, one producing IntentBuilder through
 * IntentBuilderLambda and one producing FlowState through FlowStateLambda. Each has no label and
 * an empty parent chain. After each register call, a RegisteredEntry is built from the ring writer
 * and that key writer, then discarded.
 */
package o

object WriteDataAction : Function1<RingWriter, Unit> {
    override fun invoke(
        p0: RingWriter,
    ) {
        val intentBuilderWriter = KeyWriter(
            keyDescriptor = KeyDescriptor(
                registry = ScopeCatalog.registry(),
                type = IntentBuilder::class,
                label = null,
                lambda = IntentBuilderLambda,
                valueFactory = ValueFactory.Factory,
                parentChain = emptyList(),
            )
        )
        p0.register(keyWriter = intentBuilderWriter)
        // pairs the writer with the registered entry
        RegisteredEntry(p0, intentBuilderWriter)

        val flowStateWriter = KeyWriter(
            keyDescriptor = KeyDescriptor(
                registry = ScopeCatalog.registry(),
                type = FlowState::class,
                label = null,
                lambda = FlowStateLambda,
                valueFactory = ValueFactory.Factory,
                parentChain = emptyList()
            )
        )
        p0.register(keyWriter = flowStateWriter)
        RegisteredEntry(p0, flowStateWriter)

    }
}
