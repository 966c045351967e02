package unnamed

/**
 * A flow backed directly by a suspending producer. The default capacity of -3 is passed on
 * unchanged to OperatorFlowBase.
 */
class ProducerFlow<T>(
    source: SuspendProducer<T>,
    context: ExecutionContext = EmptyExecutionContext,
    capacity: Int = -3,
    onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND
) : OperatorFlowBase<T, T>(source, context, capacity, onBufferOverflow) {

    /**
     * Fusing keeps the same source and only swaps context, capacity and overflow strategy.
     */
    override fun fuse(context: ExecutionContext, capacity: Int, onBufferOverflow: OverflowStrategy): ContextualFlow<T> =
        ProducerFlow(source, context, capacity, onBufferOverflow)


    /**
     * The producer writes straight into the collector, with no extra buffering at this level.
     */
    override suspend fun flowCollect(collector: ValueCollector<in T>) {
        source(collector)
    }
}
