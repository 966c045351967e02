package unnamed

/**
 * Sender side of a channel operation. takeResult returns an untyped value that callers must
 * interpret.
 */
internal interface ChannelSender<E> {
    fun offerItem(item: E)
    fun takeResult(): Any?
    fun enqueueSend(
        item: E, prepareOp: LockFreeLinkedList.PrepareOp?
    ): MarkerObject?
}
