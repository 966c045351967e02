package unnamed

internal abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, IncompleteState {
    lateinit var job: JobSupport

    override val list: NodeList? get() = null

    /**
     * job must be assigned before dispose, or the unset lateinit read throws.
     */
    override fun dispose() { job.removeNode(this) }

    override val isActive: Boolean get() = true

    override fun toString(): String =
        "${classSimpleName(this)}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
