/*
 * Relays each text message from a client to all clients on the same resource path; filter gates
 * processEvent.
 */
package unnamed

import seekdasky.kWebSocket.Event
import seekdasky.kWebSocket.Server
import seekdasky.kWebSocket.Listeners.Listener

open class Channel(val server: Server, val path: String) : Listener {
    override fun filter(e: Event) = e.client.resourceDescriptor == path

    override fun processEvent(e: Event) = dispatchMessage(e.message.getString())

    /**
     * The sender matches path too, so it receives its own message.
     */
    fun dispatchMessage(message: String) = server.broadcast(message, server.connections.filter { it.resourceDescriptor == path })
}
