/*
 * Receives the client's next incoming item, or enables notifications for two UUIDs in order.
 */
package unnamed

class ServiceUuidCoroutine(private val manager: PftpClient) {

    suspend fun first() = manager.incoming.receive()

    suspend fun second() {
        manager.setNotifications(MapBuilder.UUID_A, true)
        manager.setNotifications(MapBuilder.UUID_B, true)
    }
}
