/*
 * ServiceConnection that takes MQTTService from its CustomBinder when the bind completes and hands
 * it the message callback stored here. Because the callback is passed on only once, in
 * onServiceConnected, it must be set before the connection completes.
 */
package com.pelvanex.baselib.mqtt;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class MyServiceConnection implements ServiceConnection {
    private MQTTService mqttService;
    private IGetMessageCallBack IGetMessageCallBack;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast works only for a binder from MQTTService in the same process.
        mqttService = ((MQTTService.CustomBinder) service).getService();
        mqttService.setIGetMessageCallBack(this.IGetMessageCallBack);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    /**
     * This returns null until onServiceConnected runs, and onServiceDisconnected leaves the old
     * reference in place.
     */
    public MQTTService getMqttService() {
        return mqttService;
    }

    public void setIGetMessageCallBack(IGetMessageCallBack iGetMessageCallBack) {
        IGetMessageCallBack = iGetMessageCallBack;
    }


}
