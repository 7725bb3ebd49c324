/*
 * Each createTransport call builds a new ServiceBridge around a new JsonResponseConverter, all
 * sharing the one SessionHolder in the public bridge field.
 */
package app.connection;

import app.database.ServiceBridge;

import app.session.JsonResponseConverter;
import app.session.SessionHolder;

import app.transport.ProgressListener;

public final class ServiceConnector extends ProgressListener.TransportFactory {

    public final SessionHolder bridge = new SessionHolder();

    @Override public ProgressListener createTransport() {
        return new ServiceBridge(new JsonResponseConverter(bridge, bridge.context, bridge.requestFactory.create(null)));
    }
}
