package unnamed

/**
 * Adds no members; it behaves exactly like BaseStub.
 */
private class EmptyChildStub : BaseStub()
