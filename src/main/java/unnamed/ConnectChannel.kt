/*
 * Handles interop requests: JSON with operation "ConnectChannel" registers a Channel whose path is
 * channelName.
 */
package unnamed

import org.json.JSONObject
import seekdasky.kWebSocket.InteropEvent
import seekdasky.kWebSocket.Listeners.InteropListener

object ConnectChannel : InteropListener {
    override fun filter(e: InteropEvent) = JSONObject(e.message.getString()).optString("operation") == "ConnectChannel"

    override fun processEvent(e: InteropEvent) {
        // Repeating a name adds another Channel, so messages there broadcast once per
        // registration.
        e.server.addListener(Channel(e.server, JSONObject(e.message.getString()).getString("channelName")))
    }
}
