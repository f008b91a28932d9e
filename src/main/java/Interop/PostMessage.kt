/*
 * Forwards interop messages that ask to post into the emergency channel. filter parses the raw
 * text as JSON and accepts only operation "PostMessage". processEvent then parses it again and
 * passes channelName, message, username and a two-float location to the Emergency controller.
 */
package Interop

import Channels.Emergency
import org.json.JSONObject
import seekdasky.kWebSocket.InteropEvent
import seekdasky.kWebSocket.Listeners.InteropListener

class PostMessage(emergency: Emergency) : InteropListener {
    val emergencyController = emergency


    override fun filter(e: InteropEvent): Boolean {
        //only accept messages whose operation is PostMessage
        val json = JSONObject(e.message.getString())
        if(json.has("operation")) {
            return json.getString("operation") == "PostMessage"
        }
        return false
    }

    override fun processEvent(e: InteropEvent) {
        try {

            val json = JSONObject(e.message.getString())
            // location must be a JSON array holding at least two numbers; for example [48, 2.35]
            // becomes [48.0f, 2.35f].
            val location = listOf(
                (json.getJSONArray("location").get(0) as Number).toFloat(),
                (json.getJSONArray("location").get(1) as Number).toFloat()
            )
            emergencyController.manuallyDispatchMessage(
                json.getString("channelName"),
                json.getString("message"),
                json.getString("username"),
                location
            )
        }catch (e : Exception){
            // A missing key or wrong type prints the stack trace and drops the message.
            e.printStackTrace()
        }

    }
}
