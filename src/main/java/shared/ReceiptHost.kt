package shared

import o.ToolbarView
import o.ViewMarker

/** The receipt screen's host: its collapsing toolbar takes the receipt's header. */
interface ReceiptHost : ViewMarker, ToolbarView
