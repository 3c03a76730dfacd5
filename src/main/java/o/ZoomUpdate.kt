package o

/** The ZoomCamera that ZoomCameraFactory builds from the versioned API client; keeps it. */
class ZoomUpdate(val apiClient: ApiClient) : ZoomCamera
