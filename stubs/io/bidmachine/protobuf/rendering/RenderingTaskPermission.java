// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package io.bidmachine.protobuf.rendering;

public class RenderingTaskPermission {
    public Response response;

    public static class Response {
        public java.util.List<Object> eventTasksList;
    }
}
