package unnamed

/**
 * It adds no members, so all behaviour comes from AbstractMainDispatcherFactory.
 */
public class MainDispatcherFactory : AbstractMainDispatcherFactory()
