package com.google.android.gms.maps;

public final class R {

    public static final class attr {
        public static final int ambientEnabled = 2130968628;
        public static final int backgroundColor = 2130968667;
        public static final int cameraBearing = 2130968761;
        public static final int cameraMaxZoomPreference = 2130968762;
        public static final int cameraMinZoomPreference = 2130968763;
        public static final int cameraTargetLat = 2130968764;
        public static final int cameraTargetLng = 2130968765;
        public static final int cameraTilt = 2130968766;
        public static final int cameraZoom = 2130968767;
        public static final int latLngBoundsNorthEastLatitude = 2130969302;
        public static final int latLngBoundsNorthEastLongitude = 2130969303;
        public static final int latLngBoundsSouthWestLatitude = 2130969304;
        public static final int latLngBoundsSouthWestLongitude = 2130969305;
        public static final int liteMode = 2130969415;
        public static final int mapId = 2130969420;
        public static final int mapType = 2130969421;
        public static final int uiCompass = 2130969958;
        public static final int uiMapToolbar = 2130969959;
        public static final int uiRotateGestures = 2130969960;
        public static final int uiScrollGestures = 2130969961;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2130969962;
        public static final int uiTiltGestures = 2130969963;
        public static final int uiZoomControls = 2130969964;
        public static final int uiZoomGestures = 2130969965;
        public static final int useViewLifecycle = 2130969979;
        public static final int zOrderOnTop = 2130970013;

        private attr() {
        }
    }

    public static final class id {
        public static final int hybrid = 2131362569;
        public static final int none = 2131362823;
        public static final int normal = 2131362824;
        public static final int satellite = 2131363170;
        public static final int terrain = 2131363365;

        private id() {
        }
    }

    public static final class styleable {
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapId = 14;
        public static final int MapAttrs_mapType = 15;
        public static final int MapAttrs_uiCompass = 16;
        public static final int MapAttrs_uiMapToolbar = 17;
        public static final int MapAttrs_uiRotateGestures = 18;
        public static final int MapAttrs_uiScrollGestures = 19;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static final int MapAttrs_uiTiltGestures = 21;
        public static final int MapAttrs_uiZoomControls = 22;
        public static final int MapAttrs_uiZoomGestures = 23;
        public static final int MapAttrs_useViewLifecycle = 24;
        public static final int MapAttrs_zOrderOnTop = 25;
        public static final int[] MapAttrs = {2130968628, 2130968667, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130969302, 2130969303, 2130969304, 2130969305, 2130969415, 2130969420, 2130969421, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969979, 2130970013};

        private styleable() {
        }
    }

    private R() {
    }
}
