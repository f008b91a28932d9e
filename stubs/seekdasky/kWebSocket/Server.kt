// Stand-in for kWebSocket, which no registry serves.
package seekdasky.kWebSocket

import java.net.InetSocketAddress
import javax.net.ssl.SSLContext
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import seekdasky.kWebSocket.Listeners.Listener

class Message(val text: String) {
    fun getString() = text
}

class Event(val server: Server, val client: WebSocket, val message: Message)

typealias InteropEvent = Event

class Server(address: String, port: Int, ssl: SSLContext?, val owner: Server? = null) : WebSocketServer(InetSocketAddress(address, port)) {
    val listeners = mutableListOf<Listener>()

    val interopListeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) = listeners.add(listener)

    fun addInteropListener(listener: Listener) = interopListeners.add(listener)

    fun startServer() = start()

    fun block() = Thread.currentThread().join()

    fun startInteropServer(host: String, port: Int) = Server(host, port, null, this).start()

    override fun onMessage(conn: WebSocket, message: String) {
        val e = Event(owner ?: this, conn, Message(message))
        (owner?.interopListeners ?: listeners).filter { it.filter(e) }.forEach { it.processEvent(e) }
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}

    override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) {}

    override fun onError(conn: WebSocket?, ex: Exception) = ex.printStackTrace()

    override fun onStart() {}
}
