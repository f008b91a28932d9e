/*
 * Starts a websocket server on all interfaces at port 9999 and an interop server on localhost port
 * 9998. One Emergency instance is shared between the socket listeners and PostMessage, and the
 * main thread then blocks.
 */
package unnamed

import Channels.Emergency
import Interop.PostMessage
import seekdasky.kWebSocket.Server

fun main(args: Array<String>) {

    val server = Server("0.0.0.0", 9999, null)
    server.startInteropServer(host = "localhost", port =  9998)
    val emergencyChannel = Emergency(server)
    server.addListener(Channel(server,"/chat"))
    server.addListener(emergencyChannel)




    server.addInteropListener(PostMessage(emergencyChannel))
    server.addInteropListener(ConnectChannel)
    server.startServer()
    server.block()

}
