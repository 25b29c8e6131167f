/*
 * An empty marker that lets header and item models share one type.
 */
package ru.privitro.mega.ui.loyalty.model

interface ReceiptItemUiModelMarker
