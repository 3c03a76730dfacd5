package o

/** The ServesVegetarianFood that ServesVegetarianFactory builds from the qualified API client; keeps it. */
class ServesLunch(val calculateSpeedAndAdjustCameraUseCase: ApiClient) : ServesVegetarianFood
