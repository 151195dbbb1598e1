// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package transportimpl;

public class DefaultEventTransportFactory implements transport.EventTransportFactory {
    public native Transport getTransport(String name, transport.EncodingFormat encoding, Object transformer);

    public interface Transport {
        void schedule(transport.TransportEvent event, Object callback);
    }
}
