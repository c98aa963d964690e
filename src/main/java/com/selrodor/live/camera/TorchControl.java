/*
 * Common torch switch that CameraController drives on its torch thread.
 */
package com.selrodor.live.camera;

interface TorchControl {

    void turnOn();

    void turnOff();

}
