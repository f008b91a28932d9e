/*
 * Lets server code broadcast a tagged message to every client connected on the /emergency path.
 */
package Channels

import seekdasky.kWebSocket.Server
import unnamed.Channel

class Emergency(server: Server) : Channel(server, "/emergency") {
    /**
     * location is formatted by List.toString, so [1.5, 2.0] appears verbatim.
     */
    fun manuallyDispatchMessage(channelName: String, message: String, username: String, location: List<Float>) =
        dispatchMessage("$channelName $username $location: $message")
}
