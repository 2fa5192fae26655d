// Stand-in for HMS Scan Kit's RemoteView (outside service: Huawei's SDK is not served by Maven). The
// camera preview is a device this stand-in does not have: the view is a plain dark area that scans
// nothing and so reports no result on its own. What it does: switches the torch of a camera that
// has a flash unit (API 23+), and, while resumed, tells the light callback to show the flashlight
// button when the ambient light sensor finds it dark (or the torch is on).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    /** Below this many lux the surroundings count as dark. */
    private static final float DARK_LUX = 10f;

    private OnLightVisibleCallBack onLightVisibleCallBack;
    private boolean lightOn;
    private Boolean lightVisible;
    private final SensorEventListener lightListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            updateLightVisible(event.values[0] < DARK_LUX);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private RemoteView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.BLACK);
    }

    /** Nothing is scanned here, so the callback is never told anything. */
    public void setOnResultCallback(OnResultCallback callback) {
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        onLightVisibleCallBack = callback;
    }

    /**
     * onCreate, onStart and onStop do nothing here, while the SDK's RemoteView ties its camera to
     * these lifecycle calls.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor light = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) : null;
        if (light != null) {
            sensorManager.registerListener(lightListener, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void onPause() {
        SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(lightListener);
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (lightOn) {
            setTorch(false);
        }
    }

    /** Whether the flashlight is on. */
    public boolean getLightStatus() {
        return lightOn;
    }

    /** Turns the flashlight on or off, where the device has one. */
    public void switchLight() {
        setTorch(!lightOn);
    }

    private void setTorch(boolean on) {
        // Below API 23 this stub cannot switch the torch, so switchLight then leaves
        // getLightStatus false.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        CameraManager cameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            return;
        }
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cameraManager.setTorchMode(id, on);
                    lightOn = on;
                    if (on) {
                        updateLightVisible(true);
                    }
                    return;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            // The torch stays as it was.
        }
    }

    private void updateLightVisible(boolean dark) {
        boolean visible = dark || lightOn;
        if (onLightVisibleCallBack != null && (lightVisible == null || lightVisible != visible)) {
            lightVisible = visible;
            onLightVisibleCallBack.onVisibleChanged(visible);
        }
    }

    /** Stops handing scan results to the result callback (there are none here). */
    public void pauseContinuouslyScan() {
    }

    /** Hands scan results to the result callback again (there are none here). */
    public void resumeContinuouslyScan() {
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The scan frame, in window pixels (nothing is scanned here, so it is not kept). */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        /** The code types to look for, 0 = all (nothing is scanned here, so it is not kept). */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
