package app.client;

/**
 * The client details AppLifecycleManager keeps (setClientInfo/getClientInfo); callers only hand
 * it on, so it holds nothing of its own yet.
 */
public class ClientInfo {
}
