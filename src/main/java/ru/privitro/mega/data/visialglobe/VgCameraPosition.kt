/*
 * Mutable holder whose fields are all nullable and default to null, so new VgCameraPosition() has
 * every value unset.
 */
package ru.privitro.mega.data.visialglobe

/**
 * A camera of the map page (externalVg.camera.get/setCameraPosition), read and written as JSON:
 * the floor, the place that is open (shop) and where the camera looks from.
 */
class VgCameraPosition(
    var floor: String? = null,
    var shop: String? = null,
    var position: VgCoordinates? = null,
    var heading: Double? = null,
    var pitch: Double? = null,
    var distance: Double? = null
) {
    /**
     * Clears only the open place; floor and view values stay as they are.
     */
    fun resetShop() {
        shop = null
    }
}
