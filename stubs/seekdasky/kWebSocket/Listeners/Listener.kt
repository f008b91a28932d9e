// Stand-in for kWebSocket, which no registry serves.
package seekdasky.kWebSocket.Listeners

import seekdasky.kWebSocket.Event

interface Listener {
    fun filter(e: Event): Boolean

    fun processEvent(e: Event)
}

typealias InteropListener = Listener
