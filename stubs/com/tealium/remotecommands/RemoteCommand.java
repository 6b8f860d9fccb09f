// Stand-in for Tealium's remote command base (com.tealium.remotecommands.RemoteCommand): a named hook that a test may invoke with a payload.
package com.tealium.remotecommands;

import org.json.JSONObject;

public abstract class RemoteCommand {
    private final String commandName;
    private final String description;

    public RemoteCommand(String commandName, String description) {
        this.commandName = commandName;
        this.description = description;
    }

    public String getCommandName() {
        return commandName;
    }

    public String getDescription() {
        return description;
    }

    public final void invoke(Response response) {
        onInvoke(response);
    }

    protected abstract void onInvoke(Response response);

    public static class Response {
        private final String commandId;
        private final JSONObject requestPayload;

        public Response(String commandId, JSONObject requestPayload) {
            this.commandId = commandId;
            this.requestPayload = requestPayload == null ? new JSONObject() : requestPayload;
        }

        public String getCommandId() {
            return commandId;
        }

        public JSONObject getRequestPayload() {
            return requestPayload;
        }
    }
}
