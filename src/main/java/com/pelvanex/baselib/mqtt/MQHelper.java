/*
 * Lazily created singleton that holds no state; the nested Holder class builds the instance when
 * getInstance first runs.
 */
package com.pelvanex.baselib.mqtt;

public class MQHelper {


    public static MQHelper getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        public static MQHelper INSTANCE = new MQHelper();
    }


}
